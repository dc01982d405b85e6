package notfound

import androidx.compose.runtime.Composer
import app.ui4.AddCardUi

/**
 * Recomposition blocks of composables without parameters: each reruns its composable with the
 * caller's changed flags (forced "changed"). [kind] selects the composable.
 */
class RestartWithFlags(private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            9 -> AddCardUi.TelronoNotFound(androidx.compose.runtime.b_2.H(changed or 1), composer)
            else -> throw IllegalStateException("RestartWithFlags kind $kind")
        }
    }
}
