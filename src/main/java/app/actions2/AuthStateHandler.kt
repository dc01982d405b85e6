package app.actions2

import app.backstack.Backstack
import app.backstack.KeepAliveComponent
import app.bottomsheet.ServiceRegistry
import app.bottomsheet.ServiceType
import app.location3.LocationServiceLocator
import app.phone3.PhoneArgs
import app.phone3.TrackingFactory
import app.splash2.SplashHolder
import splash.SplashArgs

/**
 * Follows the session: when it ends (the user is no longer authorized), the whole stack is
 * replaced by the phone entry screen, unless that screen is already on top. A signed-out start
 * (nothing shown yet) shows the splash and takes the start's routing (handleOrderRoute), which leaves
 * the splash for the language screen on a first launch, else for the phone entry; the start event
 * that runs that routing on every start (DEFAULT_APP_START) is not sent yet.
 */
class AuthStateHandler(
    private val eventRouter: OrderDeeplinkHandler,
    private val sessionHandler: Backstack,
    private val serviceRegistry: ServiceRegistry,
    private val handler: (Any?, Any?) -> Unit
) {
    suspend operator fun invoke(isAuthorized: Boolean) {
        if (isAuthorized) return
        if (sessionHandler.topKey == null) {
            // The start's routing replaces the top frame: the splash, the start's first screen.
            sessionHandler.push(SplashHolder.provider.value as KeepAliveComponent, SplashArgs(serviceRegistry))
            val locator = serviceRegistry.services[ServiceType.MOBILE_SERVICES_LOCATOR] as? LocationServiceLocator
                ?: throw IllegalArgumentException("Argument not found")
            @Suppress("UNCHECKED_CAST")
            eventRouter.handleOrderRoute(sessionHandler, serviceRegistry, handler as suspend (VerticalSegment) -> Unit, null, locator)
            return
        }
        if (sessionHandler.topKey != TrackingFactory.screenKey().key) {
            sessionHandler.replaceAll(TrackingFactory.screenKey(), PhoneArgs(serviceRegistry, false))
        }
    }
}
