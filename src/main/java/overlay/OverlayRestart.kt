@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package overlay

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui5.ClickableOverlay

/** Recomposes [ClickableOverlay] with the values and flags of its last pass. */
class OverlayRestart(
    private val alpha: Float, private val changed: Int, private val kind: Int, private val onClick: () -> Any?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = ClickableOverlay(alpha, onClick, composer, updateChangedFlags(changed or 1))
}
