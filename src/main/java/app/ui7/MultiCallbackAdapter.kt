package app.ui7

import app.map.BaseMapController
import com.mapbox.maps.CameraChanged
import com.mapbox.maps.CameraChangedCallback
import ro.GpsPosition

/**
 * Callbacks handed to libraries, chosen by [kind]:
 * 7 - a Mapbox camera change on a map controller ([target]): the zoom goes to its layer events and
 *     the centre to its tap events, as the other map controllers report camera moves.
 */
class MultiCallbackAdapter(val kind: Int, val target: Any?) : CameraChangedCallback {
    override fun run(cameraChanged: CameraChanged) {
        when (kind) {
            7 -> {
                val controller = target as BaseMapController
                val state = cameraChanged.cameraState
                controller.layerEvents.tryEmit(state.zoom.toFloat())
                controller.tapEvents.tryEmit(GpsPosition(state.center.latitude(), state.center.longitude()))
            }
            else -> throw IllegalStateException("No camera callback for kind $kind")
        }
    }
}
