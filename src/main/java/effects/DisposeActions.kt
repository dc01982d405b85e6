package effects

import androidx.compose.runtime.DisposableEffectResult
import app.map.BaseMapController

/** What a map effect undoes when it leaves the composition; kind 9 removes the route it drew from [map]. */
class DisposeActions(val kind: Int, val target: Any?, val map: BaseMapController) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            9 -> map.clearMapObjects()
            else -> map.clearOverlays()
        }
    }
}
