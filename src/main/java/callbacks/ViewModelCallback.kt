package callbacks

import app.cards.MainViewModel
import mainstate.SelectOption
import paymentitems.PaymentMethodItem

/** Callbacks into a screen's view model; [kind] 2 hands the payment method picked on the selection screen to the payment-method screen. */
class ViewModelCallback(private val kind: Int, private val viewModel: Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            else -> (viewModel as MainViewModel).handleIntent(SelectOption(value as PaymentMethodItem))
        }
    }
}
