/*
 * Acts as the restart block Compose runs to draw one LabelWithValue call again, holding the
 * arguments that call had.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package bonusui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui5.LabelWithValue

/** Recomposes [LabelWithValue] with the arguments and flags of its last run. */
class LabelWithValueRestart(
    private val text: String,
    private val value: String,
    private val bold: Boolean,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * Ignores the incoming flags and sets the low bit of the saved ones, which Compose reads as a
     * forced recomposition.
     */
    override fun invoke(composer: Composer, flags: Int) =
        LabelWithValue(text, value, bold, composer, updateChangedFlags(changed or 1), defaults)
}
