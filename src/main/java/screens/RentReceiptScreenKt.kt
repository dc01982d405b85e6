package screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import kz.taksiregion.client.R
import mvi.MviScreen
import mvi.ScreenRow
import mvi.composeWith
import mvi.sendIntent
import rentreceipt.RentReceiptIntent
import rentreceipt.RentReceiptState

/** The rent receipt: its date, each line with its sum, the total, and a button back. */
object RentReceiptScreenKt {
    @JvmStatic
    fun RentReceiptScreen(state: RentReceiptState, onIntent: Function1<*, *>, composer: Composer, changed: Int) = composeWith(composer) {
        MviScreen(
            state.date,
            state.lines.map { (name, sum) -> ScreenRow("$name  $sum") } + ScreenRow(stringResource(R.string.receipt_total_price) + " " + state.total),
            stringResource(R.string.receipt_go_back),
        ) { onIntent.sendIntent(RentReceiptIntent.Close) }
    }
}
