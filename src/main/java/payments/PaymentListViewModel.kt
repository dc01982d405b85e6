package payments

import kotlinx.coroutines.flow.MutableSharedFlow
import mvi.CloseScreen
import mvi.MviStateViewModel
import paymentcontent.PaymentListContent
import paymentcontent.PaymentListSheet
import paymentlist.PaymentIntent
import paymentlist.PaymentListState
import paymentlist.PaymentSelected

/**
 * The payment list screen's view model: marks the picked option and hands it back. Given a sheet's
 * exit events ([sheetState], which hide the sheet) and what runs once it is hidden ([onDismiss]), the
 * list is shown in a bottom sheet.
 */
class PaymentListViewModel(
    options: List<PaymentOption> = emptyList(),
    val sheetState: MutableSharedFlow<Any?>? = null,
    val onDismiss: (() -> Unit)? = null,
) : MviStateViewModel<PaymentListState>(PaymentListState(options, if (sheetState == null) PaymentListContent else PaymentListSheet)) {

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
