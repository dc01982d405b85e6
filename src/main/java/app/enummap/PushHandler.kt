/*
 * Routes incoming push payloads, given as string-keyed maps, to start events and to commands on
 * the event hub, and it also keeps the persisted pushes and the push token. handlePush first drops
 * the whole push while any NEW order has a haggle cost. Otherwise it emits SetOrderEnabled(id,
 * false) on errorEvents and branches on the "kind" value. Most kinds send a StartEventModel
 * through actionReceiver, and some also emit commands on syncEvents or errorEvents. A flow built
 * over actionReceiver.syncEvents is launched in the given scope at construction. registerToken
 * saves the token in a new coroutine, while removeStoredPush edits the persisted push map
 * synchronously.
 */
package app.enummap

import app.address.search.ScopedFlow
import app.coroutines.baseCoroutineContext
import app.data.repository.OrderRepositoryDeps
import app.di.LogHelper
import app.model3.OrderStatus
import app.model3.StartEvent
import app.model3.StartEventModel
import app.navigation7.ViewModelActionDispatcher
import app.order.intent.AssignmentState
import app.order.intent.ClassOption
import app.order.intent.FinishOrderAction
import app.order.intent.OrderIdCommandB
import app.order.intent.SetOrderEnabled
import app.order2.OrderRepository
import app.orders2.OrderChatRepository
import app.route2.SessionController
import app.scooter.events.ScooterEventHub
import app.state.AppStateStore
import app.ui5.loggingExceptionHandler
import app.user.AuthRepository
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

/**
 * One scope serves both the flow launched at construction and the registerToken coroutines, so
 * cancelling that scope stops both.
 */
class PushHandler(
    private val scope: CoroutineScope,
    val actionReceiver: ScooterEventHub,
    val pushRepository: OrderRepositoryDeps,
    val userRepository: AuthRepository,
    private val chatRepository: OrderChatRepository,
    val appStateRepository: AppStateStore,
    val orderRepository: OrderRepository,
    val serviceRepository: SessionController
) {

    init {
        // This runs during construction, so the flow is already launched before any handlePush
        // call can emit onto syncEvents. The Job that launchIn returns is not kept, so only
        // cancelling scope stops it.
        ScopedFlow(14, actionReceiver.syncEvents, SyncEventAction(this, null)).launchIn(scope)
    }

    /**
     * Every field is read with an as String? cast, so a present value of another type throws
     * ClassCastException. An absent isUserClicked or isSoundPush becomes "false".
     */
    fun handlePush(pushData: Map<String, Any?>) {
        // A single NEW order whose cost type is haggle suppresses the whole push, including the
        // SetOrderEnabled emission below. A null processingCost or costType counts as not haggle.
        val hasHaggleOrders = orderRepository.ordersInfoState.value.map.values.any { order ->
            order.state == OrderStatus.NEW && order.processingCost?.costType?.isHaggle() == true
        }

        if (hasHaggleOrders) return

        val orderId = pushData["orderId"] as String?
        orderId?.let {
            actionReceiver.errorEvents.tryEmit(SetOrderEnabled(it, false))
        }

        val kind = pushData["kind"] as String?
        when {
            // This branch needs both an id and a location. The chat repository is updated before
            // OPEN_CHAT is sent, and a missing location logs a warning and sends nothing.
            kind == "chat-join-request" -> {
                val location = pushData["location"] as String?
                val isUserClicked = pushData["isUserClicked"] as String? ?: "false"
                if (orderId.isNullOrEmpty()) {
                    LogHelper.logWarning(2, "Unknown OrderId", "KMM_DEBUG_PUSH_USE_CASE")
                    return
                }
                if (!location.isNullOrEmpty()) {
                    chatRepository.setOrderStatus(orderId, false)
                    val arguments = mapOf(
                        "orderId" to orderId,
                        "location" to location,
                        "isUserClicked" to isUserClicked
                    )
                    actionReceiver.sendKmmEvent(StartEventModel(StartEvent.OPEN_CHAT, arguments))
                } else {
                    LogHelper.logWarning(2, "Unknown ChatPath", "KMM_DEBUG_PUSH_USE_CASE")
                    return
                }
            }

            kind == "order-payment" -> {
                val isUserClicked = pushData["isUserClicked"] as String? ?: "false"
                if (!orderId.isNullOrEmpty()) {
                    val arguments = mapOf(
                        "orderId" to orderId,
                        "isUserClicked" to isUserClicked
                    )
                    actionReceiver.sendKmmEvent(
                        StartEventModel(StartEvent.OPEN_ORDER_PAYMENT, arguments)
                    )
                    // After the payment screen event, the same id is also sent on syncEvents as
                    // OrderIdCommandB.
                    actionReceiver.syncEvents.tryEmit(OrderIdCommandB(orderId))
                } else {
                    LogHelper.logWarning(2, "Unknown OrderId", "KMM_DEBUG_PUSH_USE_CASE")
                    return
                }
            }

            // All four kinds open the order first, and only a push with isSoundPush "true" goes on
            // to the sync part.
            kind == "order-created" || kind == "order-assigned" || kind == "order-arrived" || kind == "order-unassigned" -> {
                val isUserClicked = pushData["isUserClicked"] as String? ?: "false"
                val isSoundPush = pushData["isSoundPush"] as String? ?: "false"
                if (orderId.isNullOrEmpty()) {
                    LogHelper.logWarning(2, "Unknown OrderId", "KMM_DEBUG_PUSH_USE_CASE")
                    return
                }
                // This holds the same value as kind, which matched one of four non-empty strings
                // to reach this branch, so the emptiness checks below always pass for it.
                val kindValue = pushData["kind"] as String? ?: ""
                val arguments = mapOf(
                    "orderId" to orderId,
                    "isUserClicked" to isUserClicked
                )
                actionReceiver.sendKmmEvent(StartEventModel(StartEvent.OPEN_ORDER, arguments))

                if (isSoundPush == "true" && orderId.isNotEmpty() && kindValue.isNotEmpty()) {
                    val syncEvents = actionReceiver.syncEvents
                    // An unclicked sound push with isFirstLaunchFlag false only requests a sync
                    // and stops here, without emitting ClassOption.
                    if (isUserClicked == "false" && !appStateRepository.isFirstLaunchFlag) {
                        syncEvents.tryEmit(OrderIdCommandB(orderId))
                        return
                    }

                    // Example: kind order-assigned, isSoundPush "true", isUserClicked "false" and
                    // isFirstLaunchFlag true give ASSIGNED from the kind. With isUserClicked
                    // "true" the stored order state decides instead, so an order already ARRIVED
                    // yields ARRIVED even for order-assigned. Any other stored state, or
                    // order-created and order-unassigned, ends without emitting. A value such as
                    // "1" is neither "true" nor "false", so it passes the check above and goes by
                    // kind.
                    val arrivalState =
                        if (isUserClicked == "true") {
                            val currentOrderState =
                                orderRepository.ordersInfoState.value.map.get(orderId)?.state
                            when (currentOrderState) {
                                OrderStatus.ASSIGNED -> AssignmentState.ASSIGNED
                                OrderStatus.ARRIVED -> AssignmentState.ARRIVED
                                else -> return
                            }
                        } else {
                            when (kindValue) {
                                "order-assigned" -> AssignmentState.ASSIGNED
                                "order-arrived" -> AssignmentState.ARRIVED
                                else -> return
                            }
                        }

                    syncEvents.tryEmit(ClassOption(orderId, arrivalState))
                }
            }

            // This branch only opens the completed screen and emits no sync command.
            kind == "order-completed" -> {
                val isUserClicked = pushData["isUserClicked"] as String? ?: "false"
                if (!orderId.isNullOrEmpty()) {
                    val arguments = mapOf(
                        "orderId" to orderId,
                        "isUserClicked" to isUserClicked
                    )
                    actionReceiver.sendKmmEvent(
                        StartEventModel(StartEvent.OPEN_ORDER_COMPLETED, arguments)
                    )
                } else {
                    LogHelper.logWarning(2, "Unknown OrderId", "KMM_DEBUG_PUSH_USE_CASE")
                    return
                }
            }

            kind == "order-bonus-deposit" || kind == "order-bonus-withdrawal" || kind == "order-bonus" -> {
                val isUserClicked = pushData["isUserClicked"] as String? ?: "false"
                if (!orderId.isNullOrEmpty()) {
                    val arguments = mapOf(
                        "orderId" to orderId,
                        "isUserClicked" to isUserClicked
                    )
                    actionReceiver.sendKmmEvent(
                        StartEventModel(StartEvent.OPEN_BONUS_SCREEN, arguments)
                    )
                } else {
                    LogHelper.logWarning(2, "Unknown OrderId", "KMM_DEBUG_PUSH_USE_CASE")
                    return
                }
            }

            // A heartbeat needs no order id.
            kind == "heartbeat" -> {
                actionReceiver.sendKmmEvent(StartEventModel(StartEvent.HEARTBEAT))
            }

            // FinishOrderAction is emitted only when the order is in the local map and
            // isCancelFromUser is false. An id that is not in the map does nothing.
            kind == "order-cancelled" -> {
                if (orderId.isNullOrEmpty()) {
                    LogHelper.logWarning(2, "Unknown OrderId", "KMM_DEBUG_PUSH_USE_CASE")
                    return
                }
                val orderInfo = orderRepository.ordersInfoState.value.map.get(orderId)
                if (orderInfo != null && !orderInfo.isCancelFromUser) {
                    actionReceiver.errorEvents.tryEmit(FinishOrderAction(orderId))
                }
            }
            // This opens the same OPEN_ORDER event as the order kinds above but never emits a sync
            // command.
            kind == "order-payed-waiting" -> {
                val isUserClicked = pushData["isUserClicked"] as String? ?: "false"
                if (!orderId.isNullOrEmpty()) {
                    val arguments = mapOf(
                        "orderId" to orderId,
                        "isUserClicked" to isUserClicked
                    )
                    actionReceiver.sendKmmEvent(StartEventModel(StartEvent.OPEN_ORDER, arguments))
                } else {
                    LogHelper.logWarning(2, "Unknown OrderId", "KMM_DEBUG_PUSH_USE_CASE")
                    return
                }
            }

            else -> {
                // A missing kind also lands here and is logged as null.
                LogHelper.logVerbose(
                    2,
                    "Unknown PushType=${pushData["kind"]}",
                    "KMM_DEBUG_PUSH_USE_CASE"
                )
            }
        }
    }

    /**
     * This works on a copy of the persisted map. Map keys are unique, so at most one entry matches
     * id, and the preference is written back only when that entry was removed.
     */
    fun removeStoredPush(id: String) {
        val storedPushes = pushRepository.preferences.pushes.get().toMutableMap()
        if (storedPushes.isNotEmpty()) {
            val matchingKeys = storedPushes.filter { it.key == id }.keys
            if (matchingKeys.isNotEmpty()) {
                for (key in matchingKeys) {
                    storedPushes.remove(key)
                }
                pushRepository.preferences.pushes.set(storedPushes)
            }
        }
    }

    /**
     * This returns at once and the save runs in a coroutine in scope. The handler context is added
     * after baseCoroutineContext, so its elements replace any with the same key there.
     */
    fun registerToken(token: String) {
        val coroutineScope = scope
        val context = loggingExceptionHandler("KMM_DEBUG_PUSH_USE_CASE", ViewModelActionDispatcher(5))
        val coroutineContext = baseCoroutineContext
        coroutineScope.launch(coroutineContext + context) { SaveHmsTokenAction(this@PushHandler, token).run() }
    }
}
