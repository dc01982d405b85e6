/*
 * Shows or removes the "forecastingCar" marker depending on whether a selected bitmap exists. When
 * one does, the marker is placed at the driver's position. Both map-controller calls are switched
 * onto the main dispatcher.
 */
package app.animation4

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.map.BaseMapController
import ro.GpsPosition
import ro.MarkerUpdate
import app.model2.OrderInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CarMarkerLoader(
    val selectedMarkerId: MutableState<Pair<Any?, Bitmap?>?>,
    val currentMarker: OrderInfo,
    val mapController: BaseMapController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val newMarkerOrNull = selectedMarkerId.value
        val controller = mapController
        val bitmap = newMarkerOrNull?.second
        // Both the pair and its bitmap must be present. Otherwise the marker is cleared.
        if (newMarkerOrNull != null && bitmap != null) {
            val driverInfo = currentMarker.driverInfo
            // A missing driver or position falls back to 0.0 for that coordinate, which places the
            // marker at 0.0, 0.0.
            val markerId = GpsPosition(
                driverInfo?.position?.lat ?: 0.0,
                driverInfo?.position?.lng ?: 0.0
            )
            val markerUpdate = MarkerUpdate("forecastingCar", bitmap, markerId, 0.0, null)
            withContext(Dispatchers.Main, UpdateCarMarker(controller, markerUpdate))
        } else {
            withContext(Dispatchers.Main, ClearCarMarker(controller))
        }
    }
}
