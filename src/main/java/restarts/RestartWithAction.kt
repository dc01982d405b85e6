package restarts

import androidx.compose.runtime.Composer
import app.ui4.AddCardUi
import callbacks.Callback0

/**
 * Recomposition blocks of composables that take one callback: each reruns its composable with the
 * caller's changed flags (forced "changed") and the captured callback. [kind] selects the composable.
 */
class RestartWithAction(private val changed: Int, private val kind: Int, private val action: Any?) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            10 -> AddCardUi.AddCardRow(action as Callback0, composer, androidx.compose.runtime.b_2.H(changed or 1))
            else -> throw IllegalStateException("RestartWithAction kind $kind")
        }
    }
}
