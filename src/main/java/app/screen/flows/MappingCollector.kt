/*
 * A FlowCollector that applies one of several mapping steps, chosen by the integer transform, to
 * each value and forwards the result to itemAction. The steps mirror ChangePriceViewModel's
 * pipelines. Steps 0 and 1 produce haggle variants, 2 and 3 produce cost, and 5 and 6 produce the
 * auto-apply state. Steps 4, 7, 8 and the default read the order entry, its comment and its icon.
 * Each value is cast to the type its step expects, so routing a value to the wrong step throws
 * ClassCastException.
 */
package app.screen.flows

import app.contracts.AutoApplyDriver
import app.haggle.Cost
import haggle.HaggleVariant
import app.model3.AutoApplyDriverWithSameCostSharedModel
import app.model3.AutoApplyDriverWithSameCostState
import app.model3.DriverStateListSharedModel
import app.model3.HaggleCostSharedModel
import app.model3.OrderCostListSharedModel
import app.model3.OrdersInfoMapSharedModel
import app.model3.SimpleOrderProcessingCostSharedModel
import app.ui5.asPersistentList
import app.ui5.toIcon
import kotlinx.coroutines.flow.FlowCollector

class MappingCollector(
    private val itemAction: FlowCollector<Any?>,
    owner: ChangePriceViewModel,
    private val transform: Int
) : FlowCollector<Any?> {

    private val owner: ChangePriceViewModel = owner

    override suspend fun emit(value: Any?) {
        // Any transform outside 0 to 8, negatives included, falls to the icon branch.
        when (transform) {
            // Emits null when the order or its cost is missing; there is no filtering here, so
            // downstream must handle null.
            0 -> {
                val state = value as OrdersInfoMapSharedModel
                val cost = state.orders[owner.orderId]?.processingCost
                itemAction.emit(cost?.haggleVariants)
            }
            // Example: two HaggleCostSharedModel elements become a two-element persistent list,
            // with each haggleRaw carried into haggleValue.
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<HaggleCostSharedModel>
                val mapped = list.map { model ->
                    HaggleVariant(
                        digitsFraction = model.digitsFraction,
                        haggleValue = model.haggleRaw,
                        amount = model.amount,
                        currencySymbol = model.currencySymbol,
                        currencyCode = model.currencyCode,
                        moneyFormat = model.moneyFormat
                    )
                }
                itemAction.emit(mapped.asPersistentList())
            }
            // Casting to Map of star types permits lookup with a String key; an absent order emits
            // null.
            2 -> {
                val map = (value as OrderCostListSharedModel).map as Map<*, *>
                itemAction.emit(map[owner.orderId])
            }
            // A null input passes through as null.
            3 -> {
                val state = value as SimpleOrderProcessingCostSharedModel?
                itemAction.emit(
                    state?.let {
                        Cost(
                            amount = it.amount,
                            currencySymbol = it.currencySymbol,
                            currencyCode = it.currencyCode,
                            digitsFraction = it.digitsFraction,
                            moneyFormat = it.moneyFormat
                        )
                    }
                )
            }
            4 -> {
                val map = value as OrdersInfoMapSharedModel
                itemAction.emit(map.orders[owner.orderId])
            }
            // Same lookup as step 2, but on the driver-state map.
            5 -> {
                val map = (value as DriverStateListSharedModel).map as Map<*, *>
                itemAction.emit(map[owner.orderId])
            }
            // An exhaustive one-to-one mapping, like statusFlow's.
            6 -> {
                val state = (value as AutoApplyDriverWithSameCostSharedModel).autoApplyDriverWithSameCostState
                val driver = when (state) {
                    AutoApplyDriverWithSameCostState.ENABLED -> AutoApplyDriver.ENABLED
                    AutoApplyDriverWithSameCostState.DISABLED -> AutoApplyDriver.DISABLED
                    AutoApplyDriverWithSameCostState.FORCED_ENABLED -> AutoApplyDriver.FORCED_ENABLED
                    AutoApplyDriverWithSameCostState.FORCED_DISABLED -> AutoApplyDriver.FORCED_DISABLED
                }
                itemAction.emit(driver)
            }
            7 -> {
                val map = value as OrdersInfoMapSharedModel
                itemAction.emit(map.orders[owner.orderId])
            }
            // Unlike the lookup steps, a missing comment emits nothing rather than null.
            8 -> {
                val state = value as OrdersInfoMapSharedModel
                val comment = state.orders[owner.orderId]?.comment
                if (comment != null) {
                    itemAction.emit(comment)
                }
            }
            else -> {
                // A missing order or tariff class emits nothing.
                val map = value as OrdersInfoMapSharedModel
                val icon = map.orders[owner.orderId]?.tariffClass?.let { toIcon(it) }
                if (icon != null) {
                    itemAction.emit(icon)
                }
            }
        }
    }
}
