package setup

import app.auth.AuthApiClient
import app.auth.AuthData
import app.auth.TokenRefresher
import app.data.repository.OrderRepositoryDeps
import app.di.AppContainer
import app.location.LocationTracker
import app.location3.LocationStatusProvider
import app.mobile.ContextHolder
import app.profile.actions.ProfileActions
import app.services.MobileServicesHolder
import app.wallet.WalletRepository

/**
 * Builds what AppContainer makes from one outside value: 5 the profile actions, 6 the API client
 * (with the token refresher its requests run through), 7 the location repository.
 */
class ArgumentInitializer(
    private val index: Int,
    private val first: Any?,
    private val second: Any?,
) : () -> Any {
    override fun invoke(): Any = when (index) {
        5 -> {
            val container = first as AppContainer
            ProfileActions(
                container.getActionReceiver(),
                container.getUserRepository(),
                container.getSettingsRepository(),
                container.getServiceRepository(),
                container.promotionsLazy.value as OrderRepositoryDeps,
                container.getLocationRepository(),
                container.catalogRepositoryLazy.value as WalletRepository,
                second as ContextHolder?,
            )
        }
        6 -> {
            val container = second as AppContainer
            val client = AuthApiClient(first as MobileServicesHolder, container.session)
            // The refresh sends the stored phone and refresh token, and the new pair is stored in
            // the user row in their place.
            val refresher = TokenRefresher(
                container.session,
                {
                    val user = container.getUserRepository().loadCachedUser()
                    AuthData(user.phone.orEmpty(), user.refreshToken.orEmpty())
                },
                { result ->
                    val users = container.getUserRepository()
                    users.saveUser(users.loadCachedUser().copy(token = result.token, refreshToken = result.refreshToken))
                },
                {},
            )
            client.clientHolder.set(refresher)
            client
        }
        7 -> LocationTracker(first as LocationStatusProvider, (second as AppContainer).session)
        else -> throw IllegalStateException("ArgumentInitializer: no body for index $index")
    }
}
