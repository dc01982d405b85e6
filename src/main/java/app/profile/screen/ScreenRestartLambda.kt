package app.profile.screen

import androidx.compose.runtime.Composer
import app.profile.state.ProfileUiState
import app.ui5.renderState

/**
 * The recomposition of a profile screen body: runs it again with the arguments and changed flags of
 * its last pass. [kind] 0 is the profile state screen (renderState), the only kind built.
 */
class ScreenRestartLambda(
    private val state: ProfileUiState,
    private val performIntent: (Any) -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            0 -> renderState(state, performIntent, composer, androidx.compose.runtime.b_2.H(changed or 1))
            else -> throw IllegalStateException("Unknown screen $kind")
        }
    }
}
