package app.order11

import app.model3.OrderInfoSharedModel
import app.model3.OrderStatus
import app.model3.StartEvent
import app.model3.StartEventModel
import app.order.intent.ItemListPayload

/**
 * Opens pass-through payment for the first order of the list
 * and posts the ids of all orders awaiting payment
 */
internal class NotifyPaymentOrdersJob(private val owner: OrderUseCase) {
  suspend operator fun invoke(ordersList: List<OrderInfoSharedModel>) {
    // An empty list throws NoSuchElementException here.
    val main = ordersList.first()

    val data =
      mapOf(
        "orderId" to main.orderId,
      )

    // The first order is opened whatever its state, while only PAYMENT orders are listed below.
    owner.notifyOrderEvent(
      StartEventModel(
        StartEvent.OPEN_PASS_THROUGH_PAYMENT_ORDER,
        data,
      ),
    )

    val orderIds =
      ordersList
        .filter { it.state == OrderStatus.PAYMENT }
        .map { it.orderId }

    owner.actionReceiver.events.post(ItemListPayload(ArrayList(orderIds)))
  }
}
