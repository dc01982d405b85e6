/*
 * Submits the current draft, then emits a CreatedOrderResult. The result pairs the created order
 * with the order stored under key "-1", whose processing cost is replaced by a zeroed TOTAL
 * placeholder. It then waits 300 ms and returns the new order id.
 */
package app.order.draft

import app.order.intent.CreatedOrderResult
import app.model3.OrderProcessingCostSharedModel as OrderDetails
import app.model3.OrdersInfoMapSharedModel
import app.model3.PriceType
import kotlinx.coroutines.delay

internal class StatusPoller(
    private val repository: ScreenState
) {
    suspend operator fun invoke(): String {
        // Without a draft nothing is submitted and an empty string is returned in place of an id.
        val draft = repository.orderDraftRepository.state.value ?: return ""
        val createdOrder = repository.orderDraftRepository.submitOrder(draft)
        val id = createdOrder.id
        // This lookup happens after submission, so a missing "-1" entry throws even though the
        // order was already created.
        val orderState = (repository.orderRepository.state.value as OrdersInfoMapSharedModel)
            .map["-1"]
            ?: throw IllegalStateException("Order State is null")

        repository.actionReceiver.actions.emit(
            CreatedOrderResult(
                orderState.copy(
                    processingCost = OrderDetails(
                        "0", "", "", 0, "", PriceType.TOTAL, "",
                        null, null, null, null, null, null, null, null, null
                    )
                ),
                createdOrder
            )
        )
        delay(300L)
        return id
    }
}
