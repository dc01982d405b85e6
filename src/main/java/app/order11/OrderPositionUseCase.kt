/*
 * Handles actions that carry a map position. It first checks whether the position lies inside the
 * cached service polygon and, if not, reloads polygon data through RateFetchStep. It then posts
 * the screen, cache and tariff events on the action receiver. Each action kind sets three flags
 * that choose between starting a FetchDeliveryAddressJob and sending the tariff requests directly.
 * A failed reload clears the cached data and the loading state, and hands the error to the
 * controller's location error handling.
 */
package app.order11

import app.coroutines.AppDispatchers
import app.di.LogHelper
import app.order.intent.ActionBase
import app.order.intent.ActionNeedsAuthCheck
import app.order.intent.ActionSelectedA
import app.order.intent.ActionSelectedB
import app.order.intent.ActionSelectedC
import app.order.intent.BooleanStateC
import app.order.intent.CacheClearEvent
import app.order.intent.CacheRefreshEvent
import app.order.intent.CheckoutClosedEvent
import app.order.intent.CostPayload
import app.order.intent.DebugEvent
import app.order.intent.GroupRequestState
import app.order.intent.JobRequestState
import app.order.intent.OrderDetailsUpdate
import app.order.intent.PositionShowEvent
import app.order.intent.ScreenUpdateEvent
import app.order.intent.StateChangedEvent
import app.scooter.events.post
import app.ui5.DebugTag
import app.ui5.PolygonUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OrderPositionUseCase(private val controller: OrderUseCase) {
    /**
     * Every exception from handle is logged and swallowed, CancellationException included, so the
     * caller never sees a failure.
     */
    suspend operator fun invoke(action: ActionBase) =
        try {
            handle(action)
        } catch (ex: Exception) {
            LogHelper.logVerbose(6, ex.toString(), null)
        }

    private suspend fun handle(action: ActionBase) {
        val useNearbyDrivers: Boolean
        val nearbyCostServiceHandler: Boolean
        val useExtraService: Boolean
        // Each branch that goes on assigns all three vals exactly once. Branches that return leave
        // them unassigned, which Kotlin accepts because the code that uses them is never reached.
        val position = when (action) {
            is ActionSelectedA -> action.action.also {
                useNearbyDrivers = true
                nearbyCostServiceHandler = true
                useExtraService = false
            }
            is CostPayload -> action.cost.position!!.also {
                useNearbyDrivers = false
                nearbyCostServiceHandler = false
                useExtraService = true
            }
            is ActionSelectedB -> {
                // Without a cached user, the signal is cleared and handling ends.
                if (!controller.userRepository.hasCachedUser()) {
                    controller.serviceRepository.clearSignal()
                    return
                }
                action.action.also {
                    useNearbyDrivers = true
                    nearbyCostServiceHandler = true
                    useExtraService = false
                }
            }
            is ActionSelectedC -> action.action.also {
                useNearbyDrivers = false
                nearbyCostServiceHandler = true
                useExtraService = false
            }
            is ActionNeedsAuthCheck -> {
                if (!controller.userRepository.hasCachedUser()) return
                // The position comes from the first address of the order stored under "-1". If the
                // order, its addresses or the position is missing, handling ends.
                val p = controller.orderRepository.store.value.orders["-1"]?.copy()
                    ?.addresses?.firstOrNull()?.address?.position ?: return
                useNearbyDrivers = true
                nearbyCostServiceHandler = true
                useExtraService = false
                p
            }
            else -> return
        }
        val hub = controller.actionReceiver
        val newPolygon =
            controller.serviceRepository.currentData.value
        // This is false when no polygon data is cached, which forces the reload below.
        val oldPolygon = newPolygon?.let { from ->
            PolygonUtils.contains(
                from.polygon.shell.points,
                from.polygon.holes.map { it.points },
                position
            )
        } ?: false
        LogHelper.logVerbose(2, "New position inside polygon=$oldPolygon", "KMM_DEBUG_ORDER_USE_CASE")

        // Holds a reload failure so the reset below can run after the finally block.
        var outsideOfCityException: Exception? = null
        if (!oldPolygon) {
            try {
                val loadedPolygon = withContext(AppDispatchers.background) {
                    RateFetchStep(controller, position)()
                }
                // The loaded data replaces the cached polygon before any event is posted.
                controller.serviceRepository.currentData.value = loadedPolygon
                hub.screenState.post(ScreenUpdateEvent)
                controller.appStateRepository.setLoading(true)
                hub.publishShowEvent(CheckoutClosedEvent)
                hub.stateEvents.post(StateChangedEvent)
                hub.debugEvents.post(DebugEvent)
                // Cache events only when polygon data existed before the lookup
                if (newPolygon != null) {
                    hub.cacheEvents.post(CacheRefreshEvent)
                    if (controller.orderRepository.getOrderId() == "-1") {
                        hub.cacheEvents.post(CacheClearEvent)
                    }
                }
                if (controller.settingsRepository.observeSession().useNewEstimate) {
                    hub.sendTariffUpdate(GroupRequestState)
                }
            } catch (ex: Exception) {
                // Cancellation is rethrown so it skips the error handling below.
                if (ex is CancellationException) throw ex
                outsideOfCityException = ex
            } finally {
                // This runs on success, failure and cancellation. The signal is cleared only if
                // loading is not set, for example when the fetch failed before setLoading(true)
                // was reached.
                if (!controller.appStateRepository.loadingState.value) {
                    controller.serviceRepository.clearSignal()
                }
            }
        }
        if (outsideOfCityException != null) {
            // Clearing the cache makes the next position trigger a new lookup.
            controller.serviceRepository.currentData.value = null
            controller.appStateRepository.setLoading(false)
            controller.handleLocationError(outsideOfCityException)
            return
        }
        // Only CostPayload sets this flag.
        if (useExtraService) {
            if (controller.settingsRepository.observeSession().useNewEstimate) {
                hub.sendTariffUpdate(JobRequestState(null, hasMultipleAddresses(), 1))
            } else {
                hub.sendRouteUpdate(OrderDetailsUpdate())
            }
        }
        if (action is ActionSelectedB || action is ActionSelectedA) {
            if (controller.userRepository.hasCachedUser()) {
                hub.publishShowEvent(PositionShowEvent)
            }
        }
        // Sent on every path that reaches this point. In the branch without the job, it is
        // followed by BooleanStateC(false).
        hub.sendTariffUpdate(BooleanStateC(true))

        if (nearbyCostServiceHandler) {
            // The previous position job is cancelled before the new one is stored, so a newer
            // action replaces the older lookup.
            controller.orderRepository.memory.positionJob.get()?.cancel()
            val job = controller.scope.launch(context = Dispatchers.Default + DebugTag.create(tag = "KMM_DEBUG_ORDER_USE_CASE")) {
                FetchDeliveryAddressJob(controller, position, useNearbyDrivers).run()
            }
            controller.orderRepository.memory.positionJob.set(job)
        } else {
            // Only CostPayload actions reach this branch.
            if (controller.settingsRepository.observeSession().useNewEstimate) {
                if (useNearbyDrivers) {
                    hub.sendTariffUpdate(GroupRequestState)
                } else {
                    hub.sendTariffUpdate(JobRequestState(null, hasMultipleAddresses(), 1))
                }
            } else {
                hub.sendTariffUpdate(GroupRequestState)
            }
            hub.sendTariffUpdate(BooleanStateC(false))
        }
    }

    /**
     * True only when the order under "-1" has two or more addresses. A missing order or an empty
     * list gives false, and one address gives false because 1 >= 2 fails.
     */
    private fun hasMultipleAddresses() =
        controller.orderRepository.store.value.orders["-1"]?.addresses
            ?.takeIf { it.isNotEmpty() }
            ?.let { it.size >= 2 } ?: false
}
