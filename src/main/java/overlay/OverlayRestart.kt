package overlay

import androidx.compose.runtime.Composer
import app.ui5.ClickableOverlay

/** Recomposes [ClickableOverlay] with the values and flags of its last pass. */
class OverlayRestart(
    private val alpha: Float, private val changed: Int, private val kind: Int, private val onClick: () -> Any?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = ClickableOverlay(alpha, onClick, composer, changed or 1)
}
