@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package restart

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui5.StateScreen
import screen.ScreenState

/** Recomposes a screen with the state and intent handler of its last run (kind 16: the payment picker's StateScreen). */
class RestartLambda(
    private val changed: Int,
    private val kind: Int,
    private val state: Any?,
    private val performIntent: Any?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) = when (kind) {
        16 -> StateScreen(state as ScreenState, performIntent as (Any) -> Unit, composer, updateChangedFlags(changed or 1))
        else -> throw IllegalStateException("RestartLambda: no body for kind $kind")
    }
}
