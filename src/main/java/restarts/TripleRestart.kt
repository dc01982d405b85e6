package restarts

import actions.ClickAction
import androidx.compose.runtime.Composer
import app.state3.LanguageState
import app.ui5.TopBar

/**
 * Recomposition blocks of composables that take three arguments: each reruns its composable with the
 * captured arguments and the caller's changed flags (forced "changed"). [kind] 16 is [TopBar].
 */
class TripleRestart(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            16 -> TopBar(first as ClickAction, second as LanguageState, third as String, composer,
                androidx.compose.runtime.b_2.H(changed or 1))
            else -> throw IllegalStateException("TripleRestart kind $kind")
        }
    }
}
