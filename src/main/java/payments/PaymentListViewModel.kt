package payments

import mvi.CloseScreen
import mvi.MviStateViewModel
import paymentlist.PaymentIntent
import paymentlist.PaymentListState
import paymentlist.PaymentSelected

/** The payment list screen's view model: marks the picked option and hands it back. */
class PaymentListViewModel(options: List<PaymentOption> = emptyList()) :
    MviStateViewModel<PaymentListState>(PaymentListState(options)) {

    override fun performIntent(intent: Any?) {
        when (intent) {
            is PaymentIntent.Select -> {
                setState { state -> state.copy(options = state.options.map { it.copy(isSelected = it.id == intent.option.id) }) }
                postSideEffect(PaymentSelected(intent.option))
            }
            PaymentIntent.Close -> postSideEffect(CloseScreen)
        }
    }
}
