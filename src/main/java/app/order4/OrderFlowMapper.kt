package app.order4

import kotlinx.coroutines.flow.FlowCollector
import app.ui.options.MenuOption
import app.model3.OptionSharedModel
import app.model3.OrderStatus
import app.model3.OrdersInfoMapSharedModel

/**
 * Collector that maps order updates for [owner]; [kind] selects the mapping.
 */
internal class OrderFlowMapper(private val downstream: FlowCollector<Any?>, private val owner: OrderViewModel, val kind:Int): FlowCollector<Any?> {


    /**
     * Kind 0 emits a Boolean, kind 1 the order's options or null, and every other kind a list of
     * MenuOption.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // An order id of "-1" always counts as a new order
                val isNewOrder = if (owner.orderId == "-1") {
                    true
                } else {
                    (value as OrdersInfoMapSharedModel).map[owner.orderId]?.state == OrderStatus.NEW
                }
                // An id that is missing from the map gives a null state, so it counts as not new.
                downstream.emit(isNewOrder)
            }

            1 -> {
                val order = (value as OrdersInfoMapSharedModel).map[owner.orderId]
                // The order holds the ids of its options: the sheet lists the options of its tariff (as
                // last estimated), those ids selected.
                val options = owner.orderUseCase.tariffRepository.tariffs.value.data.firstOrNull { it.id == order?.tariffId }
                    ?.options?.filterIsInstance<OptionSharedModel>()?.map { OptionSharedModel(it.id, it.name, it.id in order?.options.orEmpty()) }
               // Null when the order is absent or its tariff is not among those estimated.
               downstream.emit(options)
            }
            else -> {
                // Null input becomes an empty list instead of null.
                val value1 = value as List<OptionSharedModel>?
                val selectedList = mutableListOf<String>()
               // Selection is matched by id, so options that share an id are all marked selected
               // if any one of them is.
               value1?.forEach {
                    if (it.isSelected)
                        selectedList += it.id
                }
                this.downstream.emit(
                    value1?.map {
                        MenuOption(
                            it.id,
                            it.name,
                            it.id in selectedList)
                    } ?: emptyList<MenuOption>())
            }
        }
    }
}
