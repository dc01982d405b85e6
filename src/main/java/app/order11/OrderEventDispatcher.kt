/*
 * Routes one incoming order intent to the matching OrderUseCase operation, chosen by its runtime
 * type in a single when. Many intents call updateOrderState with an order id and an update object
 * that changes the stored order; several pass "-1" instead of an id taken from the event. Others
 * call a dedicated use-case method. StopOrderUpdates works directly on the repository's shared
 * updates job. Each instance holds one event, so a caller builds one dispatcher per event and
 * invokes it from a coroutine.
 */
package app.order11

import app.di.LogHelper
import kotlin.coroutines.cancellation.CancellationException
import app.order.intent.ActiveOrdersRequest
import app.order.intent.EmptyPayload
import app.order.intent.ItemListPayloadB
import app.order.intent.NoopEvent
import app.order.intent.OptionsIdAction
import app.order.intent.OrderCommentRequest
import app.order.intent.OrderDetailsRequest
import app.order.intent.OrderDraftRequest
import app.order.intent.OrderDraftReset
import app.order.intent.ClearOrderIntent
import app.order.intent.ResetSelectionIntent
import app.order.intent.OrderIdPayload
import app.order.intent.OrderIdQuery
import app.order.intent.OrderIdRequest
import app.order.intent.OrderItemsRequest
import app.order.intent.OrderPositionAction
import app.order.intent.OrderStateRequest
import app.order.intent.OrderStatusUpdate
import app.order.intent.OrdersRefresh
import app.order.intent.OrdersReload
import app.order.intent.PaymentMethodsUpdate
import app.order.intent.RemoveOrderAction
import app.order.intent.ReorderAction
import app.order.intent.RateOrderAction
import app.order.intent.ResetAttachmentAction
import app.order.intent.ResultPayloadBase
import app.order.intent.SetOrderComment
import app.order.intent.SetOrderEnabled
import app.order.intent.SetOrderPaymentMethod
import app.order.intent.StopOrderUpdates
import app.order.intent.StringPayloadB
import app.order.intent.ThreePartPayload
import app.order.intent.TripPayload
import app.order.intent.TwoPartPayload
import app.order.intent.UpdateAttachmentAction
import app.order.intent.ConfirmOrderAction
import app.order.intent.FinishOrderAction
import app.order.intent.AddressListUpdate
import app.order.intent.AddressSelection
import app.order.intent.CreatedOrderResult
import app.order.intent.NewOrdersResult
import app.order.intent.TariffSelection
import app.order.intent.SetOrderOptions

/**
 * The event is fixed at construction. The use case supplies every operation, and also the
 * repository that StopOrderUpdates reaches into.
 */
class OrderEventDispatcher(private val event: ResultPayloadBase, private val useCase: OrderUseCase) {
    suspend operator fun invoke() {
        // Any failure other than cancellation while handling an event is logged and swallowed.
        try {
            // Branches are tried in order and the first type that matches wins, so an event that
            // fits two listed types goes to the earlier one. If the event matches no branch,
            // nothing runs and nothing is logged.
            when (event) {
                is SetOrderEnabled -> useCase.updateOrderInfo(event)
                is CreatedOrderResult -> useCase.createOrder(event)
                is RateOrderAction -> useCase.getOrderCars(event)
                is SetOrderComment -> {
                    // The comment text is written to the log as it is, at level 2 under the
                    // use-case debug tag, before the order is updated.
                    LogHelper.log(2, "updateTag ${event.comment}", "KMM_DEBUG_ORDER_USE_CASE")
                    // The update object gets the whole event and a null second argument. It is
                    // applied to the order named by event.orderId.
                    useCase.updateOrderState(orderId = event.orderId, update = ApplyParamsCollector(event, null))
                }
                is OrderPositionAction -> useCase.updateOrderState(orderId = event.orderId, update = OrderUserInfoFiller(event))
                is OrderDetailsRequest -> useCase.changeSubmissionDetails2(event)
                is AddressSelection -> useCase.handleOrderFinished(event)
                is TariffSelection -> useCase.processOrderStatus(event)
                is OrderCommentRequest -> useCase.updateOrderInfoSafely(event)
                is ThreePartPayload -> useCase.updateOrderState("-1", MergeLambda(event, null))
                is ResetAttachmentAction -> useCase.updateOrderState(event.orderId, AttachmentResetUpdate(2, null))
                is RemoveOrderAction -> useCase.removeOrderInfo(event.orderId)
                is UpdateAttachmentAction -> useCase.updateOrderState(event.orderId, AttachmentUpdate(2, null))
                is PaymentMethodsUpdate -> useCase.updateOrderCarsList(event)
                is EmptyPayload -> useCase.updateOrderState("-1", RideTypeUpdate(2, null))
                is NoopEvent -> useCase.startOrderUpdates()
                is FinishOrderAction -> useCase.updateOrderState(event.orderId, CancelLambda(2, null))
                is OrderIdRequest -> useCase.onOrderIdChanged(event)
                is ConfirmOrderAction -> {
                    // Unlike the other update objects, QueryUpdate is handed the use case itself
                    // rather than the event or a number.
                    useCase.updateOrderState(event.orderId, QueryUpdate(useCase, null))
                }
                is OrderIdPayload -> useCase.updateOrderState(event.orderId, OrderKindNormalizer())
                is SetOrderPaymentMethod -> useCase.updateOrderState(event.orderId, UpdateNameLambda(event, null))
                is OrderIdQuery -> useCase.updateOrderState(event.orderId, AttachmentCopyUpdate(2, null))
                is TwoPartPayload -> useCase.updateOrderState("-1", PhoneNormalizeStep(event))
                is TripPayload -> useCase.loadNewOrdersInfo(event)
                is AddressListUpdate -> useCase.setOrderCreationAddresses2(event)
                is StringPayloadB -> useCase.setClientComing(event)
                is OrderDraftRequest -> useCase.updateOrderState(event.orderId, UpdateFlagLambda(event, null))
                is NewOrdersResult -> useCase.syncOrders(event)
                is ItemListPayloadB -> useCase.removeStaleOrders(event)
                is ReorderAction -> useCase.updateOrderState(event.orderId, AttachmentRenameUpdate(2, null))
                is OrderItemsRequest -> useCase.setDestinationAddresses2(event)
                is OptionsIdAction -> useCase.updateAddressSelection(event)
                is SetOrderOptions -> useCase.updateOrderTariffs(event)
                is OrderStatusUpdate -> useCase.applyOrderStatus(event)
                is OrderStateRequest -> useCase.refreshOrderState(event)
                is OrderDraftReset -> useCase.updateOrderState("-1", DraftResetUpdate())
                is ClearOrderIntent -> useCase.clearDraftRoute()
                is ResetSelectionIntent -> useCase.resetTariffs()
                is OrdersRefresh -> useCase.refreshOrders()
                is OrdersReload -> useCase.reloadOrders()
                is ActiveOrdersRequest -> useCase.loadActiveOrders()
                is StopOrderUpdates -> {
                    // Cancel the running updates job and forget it.
                    val repository = useCase.orderRepository
                    // When no job is stored, the safe call skips cancel. The next line clears the
                    // slot in either case, so the cancelled job is not kept afterwards.
                    repository.storage.updatesJob.get()?.cancel(null)
                    repository.storage.updatesJob.set(null)
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that a cancelled caller still stops. Without this, the
            // broader Exception catch below would swallow it, because CancellationException is
            // itself an Exception.
            throw e
        } catch (e: Exception) {
            // Only the exception's toString is logged, at level 6 with no tag. The stack trace is
            // not passed on and the caller sees a normal return.
            LogHelper.log(6, e.toString(), null)
        }

    }
}
