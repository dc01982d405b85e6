package rent.receipt

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.state.BaseState
import receiptsheet.ReceiptSheetViewModel
import rentreceipt.RentReceiptState
import screens.RentReceiptScreenKt

/** The rent receipt inside its sheet: [state] drawn by the receipt screen, its intents sent to [viewModel]. */
@Composable
internal fun RentReceiptScreen(viewModel: ReceiptSheetViewModel, state: BaseState) =
    RentReceiptScreenKt.RentReceiptScreen(state as RentReceiptState, { intent: Any? -> viewModel.performIntent(intent) }, currentComposer, 0)
