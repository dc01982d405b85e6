@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.profile.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.profile.state.ProfileUiState
import app.ui5.renderState

/** Recomposes a screen with the state and intent handler of its last run (R8 lambda group; kind 0: the profile screen). */
class ScreenRestartLambda(
    private val state: Any?,
    private val performIntent: (Any) -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) = when (kind) {
        0 -> renderState(state as ProfileUiState, performIntent, composer, updateChangedFlags(changed or 1))
        else -> throw IllegalStateException("ScreenRestartLambda: no body for kind $kind")
    }
}
