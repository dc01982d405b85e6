/*
 * Turns each orders-info snapshot into one Boolean for the presenter's order and emits it
 * downstream, once per snapshot. The filter type given at construction picks which set of statuses
 * counts as true.
 */
package orderComment

import kotlinx.coroutines.flow.FlowCollector
import app.model3.OrderStatus
import app.model3.OrdersInfoMapSharedModel
import orderComment.OrderCommentPresenter.FilterType

internal class OrderStatusCollector(
    private val collector: FlowCollector<Boolean>,
    private val presenter: OrderCommentPresenter,
    private val type: FilterType,
) : FlowCollector<OrdersInfoMapSharedModel> {

    override suspend fun emit(value: OrdersInfoMapSharedModel) {
        when (type) {
            FilterType.ORDER_STATE -> {
                val id = presenter.orderId
                // Order id "-1" skips the map lookup and always yields true.
                val result = if (id == "-1") {
                    true
                } else {
                    val order = value.map[presenter.orderId]
                    // A missing order gives a null state, which is in none of the listed statuses,
                    // so the result is false. A COMPLETED order, for example, gives true.
                    order?.state in listOf(
                        OrderStatus.NEW,
                        OrderStatus.PREASSIGNED,
                        OrderStatus.ASSIGNED,
                        OrderStatus.EXECUTING,
                        OrderStatus.COMPLETED
                    )
                }

                collector.emit(result)
            }

            FilterType.DRAFT_STATE -> {
                val listOf = listOf(
                    OrderStatus.CREATION,
                    OrderStatus.ASSIGNED,
                    OrderStatus.ARRIVED,
                    OrderStatus.NEW,
                )
                val order = value.map[presenter.orderId]

                // Here too a missing order emits false.
                collector.emit(order?.state in listOf)
            }
        }
    }
}
