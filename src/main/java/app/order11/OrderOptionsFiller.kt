/*
 * Copies an order with options taken from the tariff matching its tariffId, else an empty list.
 */
package app.order11

import app.model3.OrderInfoSharedModel
import app.model3.TariffSharedModel

class OrderOptionsFiller(
    private val tariffs: List<TariffSharedModel>
) {
    operator fun invoke(
        order: OrderInfoSharedModel
    ) = order.copy(
        options = (tariffs.find { it.id == order.tariffId }?.options ?: listOf()) as List<String?>
    )
}
