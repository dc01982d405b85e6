/*
 * Builds an order screen's model for one order id from the order use case's shared state. It takes
 * a one-time snapshot of the order's processing cost, converted to UI types, and a flow of that
 * order's later entries.
 */
package app.order9

import app.events3.AddressStore
import app.events3.ViewModelScope
import app.metadata.MultiTypeHolder
import app.model3.PriceType
import app.order.cost.AllowanceCostUiModel
import app.order.cost.CostType
import app.order.cost.OrderProcessingCostUiModel
import app.order11.OrderUseCase
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class OrderViewModel(
    private val coordinator: OrderCoordinator,
    private val orderUseCase: OrderUseCase,
    private val allowanceUseCase: MultiTypeHolder,
    val orderId: String,
) : ViewModelScope(), AddressStore {

    /**
     * This is read once, when the model is built, from the current state value. It is null if the
     * state, its map, the order's entry or its cost is absent, and later updates never change it.
     */
    private val orderInfo: OrderProcessingCostUiModel? = orderUseCase.ordersInfoState
        .value
        ?.map
        ?.get(orderId)
        ?.processingCost
        ?.let {
            OrderProcessingCostUiModel(
                amount = it.amount,
                currencySymbol = it.currencySymbol,
                moneyFormat = it.moneyFormat,
                costType = it.costType?.let {
                    // Each price type maps one-to-one onto the UI cost type of the same name.
                    when (it) {
                        PriceType.TOTAL -> CostType.TOTAL
                        PriceType.APPROXIMATE -> CostType.APPROXIMATE
                        PriceType.MINIMUM -> CostType.MINIMUM
                        PriceType.HAGGLE -> CostType.HAGGLE
                    }
                },
                amountWithoutAllowance = it.amountWithoutAllowance,
                allowance = it.allowance?.let {
                    AllowanceCostUiModel(
                        amount = it.amount,
                        currencySymbol = it.currencySymbol,
                        moneyFormat = it.moneyFormat,
                        allowanceRaw = it.allowanceRaw,
                    )
                }
            )
        }

    /**
     * The flow emits the order's entry on each state change and drops the changes where the id is
     * absent. A null state or a null map throws NullPointerException.
     */
    private val order = orderUseCase.ordersInfoState
        .flow
        .map {
            it!!.map!![orderId]
        }
        .filterNotNull()
}
