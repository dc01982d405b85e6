package app.actions2

import app.backstack.Backstack
import app.bottomsheet.ServiceRegistry
import app.phone3.PhoneArgs
import app.phone3.TrackingFactory

/**
 * Follows the session's end (ProfileActions.authState: a token refresh the server refused): the
 * whole stack is replaced by the phone entry screen, unless that screen is already on top.
 */
class AuthStateHandler(
    private val eventRouter: OrderDeeplinkHandler,
    private val sessionHandler: Backstack,
    private val serviceRegistry: ServiceRegistry
) {
    @Suppress("UNUSED_PARAMETER")
    suspend operator fun invoke(failure: Any?) {
        if (sessionHandler.topKey != TrackingFactory.screenKey().key) {
            sessionHandler.replaceAll(TrackingFactory.screenKey(), PhoneArgs(serviceRegistry, false))
        }
    }
}
