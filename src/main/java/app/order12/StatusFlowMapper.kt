package app.order12

import app.contracts.MaestroBrand
import app.contracts.MastercardBrand
import app.contracts.MirBrand
import app.contracts.UnknownCardBrand
import app.contracts.VisaBrand
import app.hint.FlagWrapperA
import app.hint.FlagWrapperB
import app.hint.OldState
import app.hint.OrderStateMarker
import app.hint.ValueWrapper
import app.hint.WrapperState
import app.text2.CardType
import app.model3.PaymentMethodSharedModel
import app.text2.PaymentMethodType
import app.model3.PaymentsListSharedModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps upstream values to payment states and passes them on to [collector];
 * the mapping depends on [type].
 */
class StatusFlowMapper(
    private val collector: FlowCollector<Any?>,
    private val viewModel: OrderViewModel,
    private val type: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Type 0 expects PaymentsListSharedModel and any other type PaymentMethodSharedModel; a
        // mismatched value throws ClassCastException.
        val state = when (type) {
            0 -> {
                val methods = (value as PaymentsListSharedModel).data
                // The first selected method wins; with none selected, null is emitted.
                val selectedMethod = methods.find { it.isSelected }
                when (selectedMethod?.kind4) {
                    PaymentMethodType.CARD -> {
                        // A missing card type and UNKNOWN both map to UnknownCardBrand.
                        val brand = when (selectedMethod.cardType4) {
                            null -> UnknownCardBrand
                            CardType.MIR -> MirBrand
                            CardType.VISA -> VisaBrand
                            CardType.MASTERCARD -> MastercardBrand
                            CardType.MAESTRO -> MaestroBrand
                            CardType.UNKNOWN -> UnknownCardBrand
                        }
                        ValueWrapper(brand)
                    }
                    // A missing autoConfirm counts as false.
                    PaymentMethodType.PRODE -> FlagWrapperB(selectedMethod.autoConfirm ?: false)
                    PaymentMethodType.CASH -> FlagWrapperA(selectedMethod.autoConfirm ?: false)
                    PaymentMethodType.UMC -> WrapperState
                    null -> null
                }
            }
            else -> {
                if ((value as PaymentMethodSharedModel).isSelected) OldState
                else OrderStateMarker
            }
        }
        // Null states are passed on, not filtered out.
        return collector.emit(state)
    }
}
