@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package recompose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui4.FamilyLinkContent
import familylink.AppState

/** Recomposes a screen with the state and intent handler of its last run (kind 8: the family link screen). */
class StateRestartLambda(
    private val changed: Int,
    private val kind: Int,
    private val state: Any?,
    private val performIntent: (Any?) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) = when (kind) {
        8 -> FamilyLinkContent(state as AppState, performIntent, composer, updateChangedFlags(changed or 1))
        else -> throw IllegalStateException("StateRestartLambda: no body for kind $kind")
    }
}
