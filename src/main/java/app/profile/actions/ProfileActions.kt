package app.profile.actions

import app.coroutine8.AppRepository
import app.data.repository.OrderRepositoryDeps
import app.location.LocationTracker
import app.mobile.ContextHolder
import app.model3.ErrorCode
import app.model3.SharedException
import app.model3.VerificationCodeInfoSharedModel
import app.route2.SessionController
import app.scooter.events.ScooterEventHub
import app.user.AuthRepository
import app.wallet.WalletRepository
import mj0.m_2
import io.ktor.client.plugins.ResponseException

/**
 * Holds the repositories the profile actions use; analyticsTracker may be null.
 */
class ProfileActions(
    val actionReceiver: ScooterEventHub,
    val userRepository: AuthRepository,
    val settingsRepository: AppRepository,
    val serviceRepository: SessionController,
    val pushRepository: OrderRepositoryDeps,
    val locationRepository: LocationTracker,
    val bonusesRepository: WalletRepository,
    val analyticsTracker: ContextHolder?,
) {
    val serviceState = m_2(ServiceStateFlow(serviceRepository.session, 0))
    val userState = m_2(userRepository.user)
    /**
     * The session's failures that end it: a token refresh the server refused (TOKEN_REFRESH_FAILED,
     * sent by the token refresher through SessionController.emitUpdate).
     */
    val authState = MappedFlow(serviceRepository.toggle, 0)

    // Keeps only the digits and '+' of a phone number.
    fun extractDigits(phone: String): String {
        // Example: "+1 (555) 010-2030" becomes "+15550102030".
        return phone.filter { it.isDigit() || it == '+' }
    }

    /** Starts signing in with [phone]; the answer tells how the code is confirmed. */
    suspend fun authenticateWithPhone(phone: String): VerificationCodeInfoSharedModel =
        AuthenticateWithPhone(this, phone)()

    /** Asks for the SMS code of [phone], proven by a reCAPTCHA [token] (GMS devices). */
    suspend fun requestPhoneCode(phone: String, token: String) = RequestPhoneCode(this, phone, token)()

    /** Asks for the SMS code of [phone], proven by a Safety Detect [token] (HMS devices). */
    suspend fun sendVerificationRequest(phone: String, token: String) = SendVerificationRequest(this, phone, token)()

    /** The saved (favourite) addresses, as stored on the device. */
    suspend fun fetchFavoriteAddresses() = FetchFavoriteAddresses(this)()

    suspend fun getFavoriteAddresses(): List<app.model3.FavoriteAddressSharedModel> = fetchFavoriteAddresses().data

    // A 404 response is reported as true, any other failure as false.
    suspend fun isAccountExists(): Boolean {
        return try {
            bonusesRepository.refreshAll()
            // A successful refresh means no 404 occurred, so this reports false.
            false
        } catch (e: Exception) {
            if (e is ResponseException && e.response.status.value == 404)
                true
            else
                false
        }
    }

    /** Confirmed leaving the account: the session is cleared and the app returns to signing in. */
    suspend fun launchRegister() = ClearSessionLauncher(this)()

    /** Confirmed resetting the account's data on this device. */
    suspend fun launchReset() = LaunchSessionReset(this)()

    suspend fun registerReferral(code: String) {
        try {
            bonusesRepository.applyPromoCode(code)
        } catch (e: Exception) {
            // Exceptions other than ResponseException propagate unchanged.
            if (e !is ResponseException) {
                throw e
            }
            // ResponseException failures become SharedException with REFERRAL_REGISTER_FAILED, keeping the
            // original as the cause.
            throw SharedException(
                ErrorCode.REFERRAL_REGISTER_FAILED,
                e.response.status.value,
                e.message.orEmpty(),
                e.stackTraceToString(),
                e
            )
        }
    }
}
