package tracking

import androidx.compose.runtime.DisposableEffectResult
import app.map.BaseMapController

/** Ends an order's tracking on the map: the car drawn for it goes. */
class OrderTrackingDisposable(val onEvent: (Any?) -> Any?, val map: BaseMapController) : DisposableEffectResult {
    override fun dispose() {
        map.clearOverlays()
    }
}
