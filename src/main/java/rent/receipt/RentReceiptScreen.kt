package rent.receipt

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import app.state.BaseState
import receiptsheet.ReceiptSheetViewModel
import rentreceipt.RentReceiptIntent
import screens.RentReceiptScreenKt

/**
 * The rent receipt inside its sheet. The sheet's [state] is the no-action summary state
 * (app.ui.state.UnitState); the figures are the receipt its view model loaded. Close leaves the sheet,
 * other intents go to [viewModel].
 */
@Composable
internal fun RentReceiptScreen(viewModel: ReceiptSheetViewModel, @Suppress("UNUSED_PARAMETER") state: BaseState) {
    val receiptViewModel = viewModel.interactor as RentReceiptViewModel
    val receipt = receiptViewModel.receipt.collectAsState()
    RentReceiptScreenKt.RentReceiptScreen(receipt.value, { intent: Any? ->
        if (intent == RentReceiptIntent.Close) receiptViewModel.store.exit() else viewModel.performIntent(intent)
    }, currentComposer, 0)
}
