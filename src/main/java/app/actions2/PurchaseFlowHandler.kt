package app.actions2

import app.backstack.Backstack
import app.bottomsheet.ServiceRegistry
import app.bottomsheet.SplashScreen
import app.di.AppContainer
import app.di.ensureDataLoaded
import app.di.ensureDetailsLoaded
import app.location3.LocationServiceLocator
import app.model3.StartEventModel
import app.profile.actions.ProfileActions
import app.sessions.AppStartupHandler
import app.enummap.PushHandler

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
    suspend operator fun invoke(event: StartEventModel) {
        with(eventRouter) {
            val orderApiService = appContainer.getOrderApiService()
            // Event names not listed below match no branch and are ignored.
            when (event.event) {
                // Car-wash pushes open the order flow with no order id.
                PUSH_CARWASH_ORDER_VALUE -> handleCarWashOrder(
                    sessionHandler,
                    serviceRegistry,
                    handler,
                    null,
                    locationServiceLocator
                )

                PUSH_PARKING_ORDER_VALUE -> {
                    // Both loads are called before handleCarWashOrder, in this order, so the flow
                    // runs after they return.
                    ensureDataLoaded(orderApiService)
                    ensureDetailsLoaded(orderApiService)
                    handleCarWashOrder(sessionHandler, serviceRegistry, handler, null, locationServiceLocator)
                }

                PUSH_ORDER_PAID, PUSH_ORDER_UNPAID,
                PUSH_ORDER_ERROR, PUSH_ORDER_UNKNOWN -> {
                    // The top key is read once, so the splash check and handleOrderStatus see the
                    // same screen.
                    val currentKey = sessionHandler.topKey

                    val prop = event.extras["isUserClicked"]
                    // Only the exact string "true" counts as a user click. A missing extra or any
                    // other value takes this branch.
                    if (prop != "true") {
                        // Without a click, the order opens only when the splash screen is on top.
                        // Otherwise the push is dropped.
                        if (currentKey == SplashScreen.key) {
                            // orderId may be absent and passed on as null. A non-String value
                            // makes this cast throw.
                            val orderId = event.extras["orderId"] as String?
                            handleCarWashOrder(
                                sessionHandler,
                                serviceRegistry,
                                handler,
                                orderId,
                                locationServiceLocator
                            )
                        }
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
                        handler
                    )
                }

                PUSH_INIT_FCM,
                PUSH_INIT_HMS -> {
                    handleOrderEvent(
                        event,
                        sessionHandler,
                        profileActions,
                        appStartupHandler,
                        pushHandler,
                        serviceRegistry,
                        locationServiceLocator,
                        handler
                    )
                }
            }
        }
    }
}
