@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.gallery

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.history2.HistoryState
import app.ui5.renderServiceUnavailable

/** Recomposes a screen with the arguments and flags of its last pass; [kind] 7 is the history screen. */
class RestartLambda(
    private val state: Any?,
    private val performIntent: (Any) -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            7 -> renderServiceUnavailable(state as HistoryState, performIntent, composer, updateChangedFlags(changed or 1))
        }
    }
}
