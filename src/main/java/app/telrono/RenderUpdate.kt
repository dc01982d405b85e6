/*
 * Reruns one of the two ticket screens with the state, intent callback and changed flags captured
 * from its last pass; the tag picks the screen, and every tag other than 0 falls to the text-field
 * screen.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.telrono

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.handwriting.TelronoScreen
import app.handwriting.TextFieldScreen
import app.prinono.state.PrinonoState

/** Recomposes the ticket screens with the arguments and flags of their last pass: tag 0 [TelronoScreen], 1 [TextFieldScreen]. */
class RenderUpdate(
    private val state: PrinonoState,
    private val performIntent: (Any?) -> Any?,
    private val changed: Int,
    private val tag: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (tag) {
            // OR-ing 1 sets the lowest changed bit, which makes the screen recompose rather than
            // skip, before the flags are updated for the new pass.
            0 -> TelronoScreen(state, performIntent, composer, updateChangedFlags(changed or 1))
            else -> TextFieldScreen(state, performIntent, composer, updateChangedFlags(changed or 1))
        }
    }
}
