package app.map.effects

import androidx.compose.runtime.DisposableEffectResult
import app.map.BaseMapController

/**
 * Undoes the map effect that configured [controller] and showed its markers: kind 2 hides the
 * markers again when the effect leaves the composition. [onCenterMarkClick] is the click handler the
 * effect was given.
 */
class MapConfigDisposable(
    private val controller: BaseMapController,
    private val onCenterMarkClick: Any?,
    private val kind: Int,
) : DisposableEffectResult {
    override fun dispose() {
        if (kind == 2) controller.hideMarkers()
    }
}
