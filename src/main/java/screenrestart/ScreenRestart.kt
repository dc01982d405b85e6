/*
 * Holds the arguments of one pass of a screen's content so that Compose can run that content again
 * with them. invoke picks the content to run by kind.
 */
package screenrestart

import actions.ClickAction
import actions.SingleAction
import androidx.compose.runtime.Composer
import app.ui5.ScreenContent
import flows.EffectStream
import flows.ExitSignal
import screenstate.ScreenState

/** Recomposition blocks of the screens' content; [kind] 10 reruns the family history screen's [ScreenContent]. */
class ScreenRestart(
    private val state: ScreenState,
    private val performIntent: SingleAction,
    private val effectFlow: EffectStream,
    private val exitHandler: ExitSignal,
    private val exit: ClickAction,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Only kind 10 is handled; any other kind throws IllegalStateException with the kind in
        // its message.
        when (kind) {
            // The same state, handlers and exit callbacks as the last pass are passed again, with
            // the lowest bit of changed set before the flags go on.
            10 -> ScreenContent(state, performIntent, effectFlow, exitHandler, exit, composer, androidx.compose.runtime.b_2.H(changed or 1))
            else -> throw IllegalStateException("ScreenRestart kind $kind")
        }
    }
}
