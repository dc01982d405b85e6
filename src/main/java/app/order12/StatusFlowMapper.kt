/*
 * Converts each upstream payment value into a UI state and emits it downstream, one state per
 * value. Type 0 reads a payments list and derives the state from the selected method. Any other
 * type reads a single method and only checks whether it is selected.
 */
package app.order12

import app.contracts.MaestroBrand
import app.contracts.MastercardBrand
import app.contracts.MirBrand
import app.contracts.UnknownCardBrand
import app.contracts.VisaBrand
import app.hint.FlagWrapper as FlagWrapperA
import app.hint.ToggleWrapper as FlagWrapperB
import app.hint.OldState
import app.hint.OrderStateMarker
import app.hint.ValueWrapper
import app.hint.WrapperState
import app.model3.CardBrand as CardType
import app.model3.PaymentMethodSharedModel
import app.model3.PaymentMethod as PaymentMethodType
import app.model3.PaymentsListSharedModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps upstream values to payment states and passes them on to [collector];
 * the mapping depends on [type].
 */
class StatusFlowMapper(
    private val collector: FlowCollector<Any?>,
    private val viewModel: OrderViewModel?,
    private val type: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val state = when (type) {
            0 -> {
                // The cast throws ClassCastException if the value is not a
                // PaymentsListSharedModel.
                val methods = (value as PaymentsListSharedModel).data as List<PaymentMethodSharedModel>
                // The first selected method wins; if none is selected, selectedMethod is null and
                // the null branch emits null.
                val selectedMethod = methods.find { it.isSelected }
                when (selectedMethod?.kind) {
                    PaymentMethodType.CARD -> {
                        // A missing card type and UNKNOWN both become UnknownCardBrand.
                        val brand = when (selectedMethod.cardType) {
                            null -> UnknownCardBrand
                            CardType.MIR -> MirBrand
                            CardType.VISA -> VisaBrand
                            CardType.MASTER_CARD -> MastercardBrand
                            CardType.MAESTRO -> MaestroBrand
                            CardType.UNKNOWN -> UnknownCardBrand
                        }
                        ValueWrapper(brand)
                    }
                    // A null autoConfirm counts as false, so a contractor method without the flag
                    // emits FlagWrapperB(false).
                    PaymentMethodType.CONTRACTOR -> FlagWrapperB(selectedMethod.autoConfirm ?: false)
                    PaymentMethodType.CASH -> FlagWrapperA(selectedMethod.autoConfirm ?: false)
                    PaymentMethodType.FAMILY -> WrapperState
                    null -> null
                }
            }
            else -> {
                if ((value as PaymentMethodSharedModel).isSelected) OldState.INSTANCE
                else OrderStateMarker
            }
        }
        // Every value produces exactly one emission, null included.
        return collector.emit(state)
    }
}
