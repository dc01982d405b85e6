package paymentmethodstate

import app.state.Action
import app.state.BaseState
import paymentmethodtypes.PaymentMode
import paymentmethodtypes.PaymentOption

/** The payment method screen's state: its options, its mode, and the option picked. */
data class PaymentMethodState(
    @JvmField val options: List<PaymentOption>,
    @JvmField val mode: PaymentMode,
    @JvmField val selected: Any?,
) : BaseState()

class ResultChanged(@JvmField val result: Any?, @JvmField val mode: PaymentMode) : Action()

class OptionSelected(@JvmField val option: Any?) : Action()
