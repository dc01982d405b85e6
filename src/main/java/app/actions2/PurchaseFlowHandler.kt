/*
 * Routes each start event to the order-route helpers reached inside with(eventRouter), choosing by
 * event.event. Plain and offline starts open the order route with no order id, and the offline one
 * first ensures data and details through the order API service. Chat and order starts go to
 * handleOrderStatus when the user clicked them; otherwise they open the order route, and only
 * while the splash is on top. High-priority and pass-through payment orders go to
 * handleOrderEvent. Every branch shares the backstack, registry, location locator and the cast
 * callback block, and any other start event does nothing.
 */
package app.actions2

import app.backstack.Backstack
import app.backstack.KeepAliveComponent
import app.bottomsheet.ServiceRegistry
import app.di.AppContainer
import app.location3.LocationServiceLocator
import app.model3.StartEvent
import app.model3.StartEventModel
import app.profile.actions.ProfileActions
import app.sessions.AppStartupHandler
import app.enummap.PushHandler
import app.splash2.SplashHolder
import app.ui4.ensureDataLoaded
import app.ui4.ensureDetailsLoaded

class PurchaseFlowHandler(
    private val eventRouter: OrderDeeplinkHandler,
    private val sessionHandler: Backstack,
    private val serviceRegistry: ServiceRegistry,
    private val handler: (Any?, Any?) -> Unit,
    private val locationServiceLocator: LocationServiceLocator,
    private val profileActions: ProfileActions,
    private val appStartupHandler: AppStartupHandler,
    private val pushHandler: PushHandler,
    private val appContainer: AppContainer
) {
    /** The start's callback, a suspend function of one argument seen here in its compiled form. */
    @Suppress("UNCHECKED_CAST")
    private val block = handler as suspend (VerticalSegment) -> Unit

    suspend operator fun invoke(event: StartEventModel) {
        with(eventRouter) {
            // Taken from the container on every invocation, though only the offline branch passes
            // it on.
            val orderApiService = appContainer.getOrderApiService()
            when (event.event) {
                StartEvent.DEFAULT_APP_START -> handleOrderRoute(
                    sessionHandler,
                    serviceRegistry,
                    block,
                    null,
                    locationServiceLocator
                )

                StartEvent.CONNECTION_UNAVAILABLE_START -> {
                    ensureDataLoaded(orderApiService)
                    ensureDetailsLoaded(orderApiService)
                    handleOrderRoute(sessionHandler, serviceRegistry, block, null, locationServiceLocator)
                }

                StartEvent.OPEN_CHAT, StartEvent.OPEN_ORDER,
                StartEvent.OPEN_ORDER_COMPLETED, StartEvent.OPEN_ORDER_PAYMENT -> {
                    // Read before any navigation, so both paths below judge the screen that was on
                    // top when the event arrived.
                    val currentKey = sessionHandler.topKey

                    // A missing key, null, or any value other than exactly "true" counts as not
                    // clicked.
                    val prop = event.extras["isUserClicked"]
                    if (prop != "true") {
                        // An unclicked event navigates only while the splash's key is on top,
                        // opening the order from extras["orderId"] (null when absent). With any
                        // other screen on top, the event is dropped.
                        if (currentKey == (SplashHolder.provider.value as KeepAliveComponent).key) {
                            val orderId = event.extras["orderId"] as String?
                            handleOrderRoute(
                                sessionHandler,
                                serviceRegistry,
                                block,
                                orderId,
                                locationServiceLocator
                            )
                        }
                        // Leaves invoke, so no unclicked event reaches handleOrderStatus.
                        return
                    }

                    handleOrderStatus(
                        sessionHandler,
                        serviceRegistry,
                        profileActions,
                        appStartupHandler,
                        event,
                        currentKey,
                        pushHandler,
                        locationServiceLocator,
                        block
                    )
                }

                // These go to handleOrderEvent regardless of the click flag or the screen on top.
                StartEvent.OPEN_HIGH_PRIORITY_ORDER,
                StartEvent.OPEN_PASS_THROUGH_PAYMENT_ORDER -> {
                    handleOrderEvent(
                        event,
                        sessionHandler,
                        profileActions,
                        appStartupHandler,
                        pushHandler,
                        serviceRegistry,
                        locationServiceLocator,
                        block
                    )
                }

                else -> {}
            }
        }
    }
}
