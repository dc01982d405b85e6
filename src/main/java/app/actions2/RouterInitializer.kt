package app.actions2

import app.backstack.Backstack
import app.bottomsheet.ServiceRegistry
import app.bottomsheet.ServiceType
import app.events3.BackEvent
import app.di.AppScope
import app.location3.LocationServiceLocator
import app.backstack.KeepAliveComponent
import app.splash2.SplashHolder
import splash.SplashArgs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onSubscription

class RouterInitializer(
    private val serviceRegistry: ServiceRegistry,
    private val eventRouter: OrderDeeplinkHandler,
    private val handler: (Any?, Any?) -> Unit
) {
    /**
     * Set on each invoke, and every collector below is launched in it, so cancelling that scope
     * stops all four.
     */
    private lateinit var scope: CoroutineScope

    // Subscribes the router, order, chat and banner flows to their handlers in the given scope.
    suspend operator fun invoke(scope: CoroutineScope): Job {
        this.scope = scope
        with(serviceRegistry.services) {
            // Each service must be present and of the expected type. Otherwise
            // IllegalArgumentException is thrown before any collector starts.
            val sessionHandler = getOrDefault(ServiceType.ROUTER, null)
                    as? Backstack ?: throw IllegalArgumentException("Argument not found")
            val scopes =
                getOrDefault(ServiceType.SHARED_LIBRARY_CONTROLLER, null)
                        as? AppScope ?: throw IllegalArgumentException("Argument not found")
            val locationServiceLocator = getOrDefault(ServiceType.MOBILE_SERVICES_LOCATOR, null)
                    as? LocationServiceLocator
                ?: throw IllegalArgumentException("Argument not found")
            val services = scopes.getContainer()
            val profileActions = services.getChatService()
            val settingsStore =
                services.geoRepository.value as app.enummap.PushHandler
            with(sessionHandler) {
                // filterNotNull keeps null states away from EventDispatcher.
                val dispatcher = EventDispatcher(eventRouter, sessionHandler, serviceRegistry)
                outputFlowState
                    .filterNotNull()
                    .onEach { dispatcher(it as BackEvent) }
                    .launchIn(this@RouterInitializer.scope)
                // The order API service is also the AppStartupHandler given to
                // PurchaseFlowHandler, and the geo repository value serves as its PushHandler.
                val appStartupHandler = services.getOrderApiService()
                appStartupHandler
                    .getOutputFlow()
                    // Once the start's events are followed, the start runs where no screen is shown
                    // yet (an activity made again keeps the app's screens): the splash is the first
                    // screen; once the version check lets the app on, the splash runs the start
                    // (SessionSyncer, FlowFactory 21), whose start event leaves it.
                    .onSubscription {
                        val starting = sessionHandler.topKey == null
                        if (starting) {
                            sessionHandler.push(SplashHolder.provider.value as KeepAliveComponent, SplashArgs(serviceRegistry))
                        }
                    }
                    .onEach(
                        PurchaseFlowHandler(
                            eventRouter,
                            sessionHandler,
                            serviceRegistry,
                            handler,
                            locationServiceLocator,
                            profileActions,
                            appStartupHandler,
                            settingsStore,
                            services
                        )::invoke
                    )
                    .launchIn(this@RouterInitializer.scope)
                // A session the server no longer refreshes returns to the phone entry.
                services.getChatService()
                    .authState
                    .onEach(AuthStateHandler(eventRouter, sessionHandler, serviceRegistry)::invoke)
                    .launchIn(this@RouterInitializer.scope)
                // Only the network-status job is returned. The other three collectors can only be
                // stopped through the scope.
                return services.getAppStateRepository()
                    .network.stateFlow
                    .onEach(NetworkStatusHandler(sessionHandler, serviceRegistry)::invoke)
                    .launchIn(this@RouterInitializer.scope)
            }
        }
    }
}
