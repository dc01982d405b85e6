/*
 * Places a vehicle marker on the map when run as a suspend job: the marker's id, the car icon, its
 * lat and lng position and its azimuth go into one MarkerUpdate, which is passed to addLabel with
 * 1.
 */
package app.animation4

import android.graphics.Bitmap
import app.map.BaseMapController
import ro.GpsPosition
import ro.MarkerUpdate
import app.model2.MarkerModel
import kotlinx.coroutines.CoroutineScope

class AddCarMarkerJob(
    private val mapController: BaseMapController,
    private val vehicleMarker: MarkerModel,
    private val carIcon: Bitmap
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        mapController.addLabel(
            MarkerUpdate(
                vehicleMarker.id,
                carIcon,
                GpsPosition(vehicleMarker.lat, vehicleMarker.lng),
                vehicleMarker.azimuth,
                null
            ),
            1
        )
    }
}
