/*
 * Re-runs a sheet screen when Compose restarts its scope. invoke picks the sheet by kind, casts
 * the captured state to that sheet's state type and passes on the intent handler, exit flow and
 * exit callback. The suppression lets the file call Compose's internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package a0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.orders3.OrdersState
import app.ui4.OrdersListBottomSheet
import kotlinx.coroutines.flow.MutableSharedFlow

/** Restart lambdas of sheet screens (R8 lambda group); 4 = the order options sheet, 12 = the active orders sheet. */
class b_2(
    private val state: Any?,
    private val performIntent: (Any?) -> Any?,
    private val exitHandler: MutableSharedFlow<Any?>,
    private val exit: () -> Any?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            // Setting bit 0 of changed makes the sheet run its body again instead of skipping it.
            // Any kind other than 4 or 12 throws.
            4 -> app.ui4.OptionsSheetUi.OptionsSheet(state as app.options.OptionsState, performIntent, exitHandler, exit, composer, updateChangedFlags(changed or 1))
            12 -> OrdersListBottomSheet(state as OrdersState, performIntent, exitHandler, exit, composer, updateChangedFlags(changed or 1))
            else -> throw IllegalStateException("unknown sheet $kind")
        }
    }
}
