/*
 * Decides which screen the router shows for a new state of the selected order. It compares the
 * state with the previous one in previousOrder to decide whether to reset the router, then opens a
 * screen that depends on the status: cancellation, payment, completed or offers. Otherwise it
 * opens the active-order screen and possibly an arrival dialog. shownOrderEvents keeps arrival
 * dialogs to one per order, and cancellation clears that entry. Whichever path runs, the state
 * becomes the new previous one and loading is cleared.
 */
package app.order8

import arrival.MessageArrivalEvent
import arrival.NegotiableArrivalEvent
import arrivalcontent.MessageArrivalContent
import arrivalcontent.NegotiableArrivalContent
import arrivaldialog.ArrivalDialogArgs
import arrivaldialog.arrivalDialogScreen
import cancelfeedback.CancelFeedbackArgs
import cancelfeedback.cancelFeedbackScreen
import events.ArrivalEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mappers.toPerformerInfo
import navigation.ScreenComponent
import offers.OffersArgs
import offers.offersScreen
import orderactive.OrderActiveArgs
import orderactive.orderActiveArgsMapper
import orderactive.orderActiveComponentFactory
import orderactive.orderActiveScreenContent
import ordercompleted.OrderCompletedArgs
import ordercompleted.orderCompletedScreen
import orders.MapUiState
import orders.OrderStatus
import app.model3.PriceType
import payment.PaymentArgs
import payment.paymentScreen
import paymentsource.PaymentSource

suspend fun OrderViewModel.syncOrderState(
    state: MapUiState,
    previousOrder: Ref.ObjectRef<MapUiState?>
) {
    // Every early exit still stores the state and clears loading below.
    run body@{
        // Keeps selectedOrderIndex at the order's position among the repository keys; if the order
        // is not found (-1), the index is left unchanged.
        ordersRepository.ordersInfo.current()?.orders?.keys?.toList()?.indexOf(orderId())?.let {
            if (it != -1) selectedOrderIndex.value = it
        }

        val previous = previousOrder.element
        val id = state.id
        val oldState = previous?.status
        val newState = state.status

        val canceledThenCreated = oldState == OrderStatus.CANCELED && newState == OrderStatus.CREATION
        val createdThenCompleted = oldState == OrderStatus.CREATION && newState == OrderStatus.COMPLETED
        val sameOrder = previous?.id == id
        // && binds tighter than ||, so the router resets on an id change unless a canceled order
        // became a new creation, and always for payment or completed. Example: previous CANCELED
        // id A, new CREATION id B gives sameOrder false and canceledThenCreated true, so there is
        // no reset.
        if (!sameOrder && !canceledThenCreated || newState == OrderStatus.PAYMENT || newState == OrderStatus.COMPLETED) {
            router.reset()
        }

        when (newState) {
            OrderStatus.CANCELED -> {
                shownOrderEvents.remove(id)
                // True when the same order was NEW with HAGGLE pricing just before; the canceled
                // notice is then skipped, as it is for client cancellations.
                val wasNegotiatedNew = previous?.id == id &&
                    previous?.status == OrderStatus.NEW &&
                    previous?.details?.priceType == PriceType.HAGGLE
                if (!state.canceledByClient && !wasNegotiatedNew) {
                    router.showOrderCanceled(id)
                }
                // onOrderCanceled runs in its own coroutine, so the removal and navigation below
                // do not wait for it.
                scope.launch { onOrderCanceled(id) }
                ordersRepository.removeOrder(id)
                if (previous != null && state.canceledByClient) {
                    // Cancel feedback is asked for only when the client cancels an order that was
                    // ASSIGNED, ARRIVED or PREASSIGNED.
                    if (previous.status in listOf(OrderStatus.ASSIGNED, OrderStatus.ARRIVED, OrderStatus.PREASSIGNED)) {
                        val onClose = {}
                        val args = CancelFeedbackArgs(router.owner.parentContext, onClose)
                        router.navigator.navigate(cancelFeedbackScreen, args)
                    }
                }
                selectOrder(null)
                return@body
            }
            OrderStatus.PAYMENT -> {
                router.navigator.navigate(
                    paymentScreen,
                    PaymentArgs(router.owner.parentContext, id, PaymentSource.CONFIRM_PAYMENT_SCREEN)
                )
                return@body
            }
            OrderStatus.COMPLETED -> {
                // A completion straight after creation deselects the order instead of showing the
                // completed screen, unless alwaysShowCompletedScreen is set.
                if (!createdThenCompleted || alwaysShowCompletedScreen.value) {
                    val afterPayment = previous?.id == id && previous?.status == OrderStatus.PAYMENT
                    val args = OrderCompletedArgs(id, afterPayment, router.owner.parentContext)
                    router.navigator.navigate(orderCompletedScreen, args)
                } else {
                    selectOrder(null)
                }
                return@body
            }
            OrderStatus.NEW -> {
                val priceType = state.details?.priceType
                // Negotiable NEW orders go to the offers screen; other NEW orders fall through to
                // the active screen.
                if (priceType != null && priceType.isNegotiable()) {
                    router.navigator.navigate(offersScreen, OffersArgs(router.owner.parentContext, id))
                    return@body
                }
            }
            // An order still being created opens no screen.
            OrderStatus.CREATION -> return@body
            else -> {}
        }

        // Give the screen time to settle when switching to a different order.
        if (previous?.id != id && previous?.status != OrderStatus.CREATION) {
            delay(100L)
        }

        // Built anew on each call and opened for every state not handled above.
        val activeScreen = ScreenComponent(
            "OrderActiveScreen",
            orderActiveComponentFactory,
            orderActiveArgsMapper,
            false,
            orderActiveScreenContent
        )
        router.navigator.navigate(activeScreen, OrderActiveArgs(router.owner.parentContext, id))

        // An arrival dialog is considered only for ARRIVED orders not yet seen, and at most once
        // per order id.
        if (state.status == OrderStatus.ARRIVED && !state.arrivalSeen) {
            if (!shownOrderEvents.containsKey(id)) {
                val priceType = state.details?.priceType
                val event: ArrivalEvent = if (priceType != null && priceType.isNegotiable()) {
                    val performer = state.performer?.toPerformerInfo()
                    val address = state.points.firstOrNull()?.address?.name ?: ""
                    NegotiableArrivalEvent(id, performer, address)
                } else {
                    // A non-negotiable arrival needs showArrivalMessage to be true, and null
                    // counts as false; in that case the order is not marked in shownOrderEvents.
                    if (state.showArrivalMessage != true) return@body
                    MessageArrivalEvent(id, state.arrivalMessage)
                }
                // Marked before the checks below, so a dialog they suppress is not tried again for
                // this order.
                shownOrderEvents[id] = event::class.simpleName
                when (event) {
                    is MessageArrivalEvent -> {
                        val message = event.message
                        if (message != null) {
                            val args = ArrivalDialogArgs(
                                router.owner.parentContext,
                                MessageArrivalContent(event.orderId, message)
                            )
                            val screen = arrivalDialogScreen
                            val navigator = router.navigator
                            // The dialog is set directly only when this navigator is active and
                            // its guard admits the key; otherwise it is dropped.
                            if (navigator.activeNavigator() === navigator && navigator.guard.allows(screen.key)) {
                                screen.setArgs(args)
                                navigator.currentScreen.value = screen
                            }
                        }
                    }
                    is NegotiableArrivalEvent -> {
                        val args = ArrivalDialogArgs(
                            router.owner.parentContext,
                            NegotiableArrivalContent(event.orderId, event.performer, event.address)
                        )
                        val screen = arrivalDialogScreen
                        val navigator = router.navigator
                        if (navigator.activeNavigator() === navigator && navigator.guard.allows(screen.key)) {
                            screen.setArgs(args)
                            navigator.currentScreen.value = screen
                        }
                    }
                }
            }
        }
    }

    // Runs after every exit from body, so the next call compares against this state.
    previousOrder.element = state
    setLoading(false)
}
