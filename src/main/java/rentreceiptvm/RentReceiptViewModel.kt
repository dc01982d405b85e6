package rentreceiptvm

import mvi.CloseScreen
import mvi.MviStateViewModel
import rentreceipt.RentReceiptIntent
import rentreceipt.RentReceiptState

/** The rent receipt screen's view model: shows the receipt it was given and closes. */
class RentReceiptViewModel(receipt: RentReceiptState = RentReceiptState()) : MviStateViewModel<RentReceiptState>(receipt) {
    override fun performIntent(intent: Any?) {
        when (intent) {
            RentReceiptIntent.Close -> postSideEffect(CloseScreen)
        }
    }
}
