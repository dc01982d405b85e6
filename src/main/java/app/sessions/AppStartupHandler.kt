package app.sessions

import app.aj.IODispatcher
import app.di.AppPlatform
import app.di.logVerbose
import app.di.logWarning
import app.dialog.ChatFlowFactory
import app.flow.ScanDispatcher
import app.intercity.DispatchFunction
import app.model3.OrderStatus
import app.model3.ShortOrderInfoSharedModel
import app.model3.StartEvent
import app.model3.StartEventModel
import app.network.NetworkLostState
import app.network.NetworkStatus
import app.order.intent.EtagReceiveTrigger
import app.order.intent.NewOrdersResult
import app.order.intent.OrdersRefresh
import app.order.intent.OrdersInfoWithETag
import app.order.intent.SuccessfulGetOrdersLocal
import app.order2.OrderRepository
import app.scooter.events.ScooterEventHub
import app.state.AppStateStore
import app.user.AuthRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext

class AppStartupHandler(
    private val scope: CoroutineScope,
    val actionReceiver: ScooterEventHub,
    val appStateRepository: AppStateStore,
    val userRepository: AuthRepository,
    val orderRepository: OrderRepository
) {
    val networkStatus =
        ScanDispatcher(appStateRepository.booleanFlow)
    val sessionStatus =
        ScanDispatcher(appStateRepository.sessionFlow)
    val userStatus =
        ScanDispatcher(
            appStateRepository.scopeTitle.map(
                DispatchFunction(27, ChatFlowFactory(11))
            )
        )
    val orderStatus =
        ScanDispatcher(appStateRepository.loadingFlow)

    val intervalStatus =
        ScanDispatcher(appStateRepository.intervalFlow)

    /** Whether the start's session is up (the session flag the haggle sync waits for). */
    val launchStatus =
        ScanDispatcher(appStateRepository.sessionFlow)

    /** Raises the loading flag; the loading flow's collector (init) fetches the orders on that change. */
    suspend fun loadOrderStatus() = appStateRepository.setRefreshing(true)

    /** Marks the start's session up, for those that wait on it. */
    suspend fun loadLaunchStatus() {
        appStateRepository.sessionFlow.value = true
    }

    /** The start events sent through the hub, as they come. */
    fun getOutputFlow(): SharedFlow<StartEventModel> = actionReceiver.kmmEvents

    /** The same events as the order screen follows them. */
    val appEvents get() = ScanDispatcher(getOutputFlow())

    /** The last start event sent through the hub (null before the first one). */
    val eventState =
        ScanDispatcher(actionReceiver.kmmEvents.stateIn(scope, SharingStarted.Eagerly, null))

    /**
     * The app's state as the chat (its send button) and the address search follow it: whether the
     * network is there, as the network tracker reports it.
     */
    val appState =
        ScanDispatcher(appStateRepository.cache.source.map { it is NetworkStatus && it !is NetworkLostState })

    init {
        // Bursts of origins within 50 ms collapse, so only the last one of a burst is stored in
        // cacheOrder.
        actionReceiver.origins.debounce(50L).onEach {
            appStateRepository.cacheOrder.set(it)
        }.launchIn(scope)

        // Each interval tick sends one heartbeat. sendHeartBeat logs its own failures, so this
        // collector keeps running.
        appStateRepository.intervalFlow.onEach {
            sendHeartBeat()
        }
            .launchIn(scope)

        if (AppPlatform == AppPlatform) {
            val jobHolder = appStateRepository.orderedProviders
            // Only one collector of the loading flow may run at a time
            jobHolder.pendingCode.get()?.cancel(null)

            // Equal consecutive loading values are skipped, so orders are fetched again only when
            // the value changes.
            val job = appStateRepository.loadingFlow
                .distinctUntilChanged()
                .onEach {
                    orderRepository.getOrdersOnBackground(
                        orderAddressDto = OrderAddressDto(
                            orderId = null,
                            location = null,
                            placeId = "",
                            address = ""
                        ),
                        screenName = null,
                        entryPoint = null
                    )
                }.launchIn(scope)
            // The job is stored so the next collector set up here can cancel this one first.
            jobHolder.pendingCode.set(job)
        }

        // The main screen's visibility, as MainActivity's onResume / onPause set it: shown, the
        // app's order is synced again; hidden, its calls are held (ScreenStateSync).
        // A failed sync (no user row yet on a fresh install) is only logged, as the heartbeat's.
        appStateRepository.foreground
            .onEach {
                try {
                    ScreenStateSync(this, it).run()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    logWarning(tag = "KMM_DEBUG_APP_STATE_USE_CASE", logMessage = "Screen state sync failed=${e.stackTraceToString()}")
                }
            }
            .launchIn(scope)

        // While the network is down its state is polled (collectAppState), and the polling stops once it is up.
        @Suppress("UNCHECKED_CAST")
        appState.flow.onEach(ToggleSessionCollector(this, null) as suspend (Boolean) -> Unit).launchIn(scope)

        appStateRepository.btnState
            .onEach {
                appStateRepository.firebaseSyncData.set(
                    FirebaseSessionSerialized(it, 0L)
                )
            }.launchIn(scope)
    }

    /**
     * Queued checks take priority. If any are queued they are replayed instead of the usual start
     * event, and in both branches the queue ends up empty.
     */
    suspend fun handleAppStart(orders: OrdersInfoWithETag) {
        val list = appStateRepository.orderedProviders.batterySaverChecks.get()
        if (list.isEmpty().not()) {
            list.forEach {
                actionReceiver.sendKmmEvent(it)
            }

            val isLogged = userRepository.isLoggedIn()

            if (isLogged) {
                actionReceiver.intents.post(OrdersRefresh)
                actionReceiver.eventsHub.post(EtagReceiveTrigger)
            }
            // Emptied after replay so the same queued events are not sent on the next start.
            appStateRepository.orderedProviders.batterySaverChecks.set(emptyList())
        } else {
            val isLogged = userRepository.isLoggedIn()
            onInitFinished(
                isLogged = isLogged,
                orders = orders
            )
        }
    }

    private fun onInitFinished(
        isLogged: Boolean,
        orders: OrdersInfoWithETag
    ) {
        if (isLogged) {
            actionReceiver.intents.post(
                SuccessfulGetOrdersLocal(
                    response = orders,
                    cachedOrdersInfo = null
                )
            )
            actionReceiver.intents.post(
                OrdersRefresh
            )
            actionReceiver.eventsHub.post(
                EtagReceiveTrigger
            )
            var firstOrder: ShortOrderInfoSharedModel? = null
            // maxBy throws on an empty list, so it only runs after this check.
            if (orders.orders.isNotEmpty()) {
                // The first NEW haggle order wins. Otherwise the order with the highest priority is
                // taken, e.g. priorities 1 and 3 give the priority 3 order.
                firstOrder =
                    orders.orders.firstOrNull { it.state == OrderStatus.NEW && it.costType.isHaggle() }
                        ?: orders.orders.maxBy { it.state.priority }
            }
            val event: StartEventModel = if (firstOrder != null) {
                // Priority 2 or lower opens the app normally. Higher priority opens that order by
                // its id, e.g. priority 3 with id 42 sends orderId 42.
                if (firstOrder.state.priority <= 2) {
                    StartEventModel(StartEvent.DEFAULT_APP_START)
                } else {
                    StartEventModel(
                        StartEvent.OPEN_HIGH_PRIORITY_ORDER,
                        mapOf("orderId" to firstOrder.id)
                    )
                }
            } else {
                StartEventModel(StartEvent.DEFAULT_APP_START)
            }
            actionReceiver.sendKmmEvent(event)
            appStateRepository.orderedProviders.batterySaverChecks.set(emptyList())
        } else {
            actionReceiver.sendKmmEvent(StartEventModel(StartEvent.DEFAULT_APP_START))
            appStateRepository.orderedProviders.batterySaverChecks.set(emptyList())
        }
    }

    suspend fun sendHeartBeat() {
        // Any failure of the request is only logged and never reaches the caller; cancellation is passed on.
        try {
            logVerbose(
                tag = "KMM_DEBUG_APP_STATE_USE_CASE",
                logMessage = "Make heart beat"
            )
            // The order state read and the heartbeat call both run on the IO dispatcher.
            withContext(IODispatcher) {
                val orderState = orderRepository.getOrderState().toShared()
                val request = HeartBeatRequest(
                    orderState = orderState
                )
                orderRepository.heartBeat(
                    request = request
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logWarning(
                tag = "KMM_DEBUG_APP_STATE_USE_CASE",
                logMessage = "Heart beat failed=${e.stackTraceToString()}"
            )
        }
    }

    /** Starts polling the network's state (PollingLoop), for ToggleSessionCollector to keep and cancel. */
    fun collectAppState(): Job = scope.launch { PollingLoop(this@AppStartupHandler).run() }

    /** Suspends until the start's session is up (loadLaunchStatus raises it). */
    suspend fun awaitStartup() {
        appStateRepository.sessionFlow.first { it }
    }

    /** The start's handling under the static name its saved coroutine frame calls it by. */
    companion object {
        @JvmStatic
        suspend fun processOrders(owner: AppStartupHandler, orders: OrdersInfoWithETag) = owner.handleAppStart(orders)
    }
}
