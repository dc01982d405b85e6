package restarts

import actions.BiAction
import androidx.compose.runtime.Composer
import app.history.Label
import app.ui5.FamilyHistoryItem

/**
 * Recomposition blocks of composables that take two arguments: each reruns its composable with the captured
 * arguments and the caller's changed flags (forced "changed"). [kind] 10 is [FamilyHistoryItem].
 */
class PairRestart(
    private val first: Any?,
    private val second: Any?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            10 -> FamilyHistoryItem(first as BiAction, second as Label, composer, androidx.compose.runtime.b_2.H(changed or 1))
            else -> throw IllegalStateException("PairRestart kind $kind")
        }
    }
}
