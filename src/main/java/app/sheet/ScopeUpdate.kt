@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sheet

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui5.PaymentSection
import mainstate.ScreenModel

/** Restart lambdas of the payment sheets; kind 1 reruns PaymentSection with the same state, handler and list state. */
class ScopeUpdate(
    private val state: Any?,
    private val performIntent: (Any) -> Unit,
    private val listState: LazyListState,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            1 -> PaymentSection(state as ScreenModel, performIntent, listState, composer, updateChangedFlags(changed or 1))
            else -> throw IllegalArgumentException("restart kind $kind")
        }
    }
}
