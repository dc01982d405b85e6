/*
 * Updates map markers from a driver forecast, one driver at a time. A finished driver gets a pin,
 * a driver whose id already has a map layer has its marker moved, and any other driver gets a new
 * car marker. Each map call switches to Dispatchers.Main, while the loop runs on the caller's
 * dispatcher.
 */
package app.animation4

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.map.BaseMapController
import app.model2.DriversForecast
import app.model2.MarkerModel
import app.view.compat.ViewUtilsBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadDraftMarkers(
    route: DriversForecast,
    throwable: MutableSet<String>,
    poly: BaseMapController,
    selected: MutableState<Pair<Any?, Bitmap?>?>,
) {
    // Iterate markers and add/update on map
    for (driver in route.driversForecast as List<app.model2.DriverForecast>) {
        val idStr = driver.driverId
        // The id is recorded before any branch, so it lands in the set even when the driver is
        // skipped below.
        throwable.add(idStr)
        val isPin = driver.isFinished
        if (isPin) {
            withContext(Dispatchers.Main) { setPinMarker(poly, driver) }
        } else if (poly.hasLayer(idStr)) {
            val pos = driver.position
            val pairModel = ViewUtilsBase.toPairModel(pos)
            withContext(Dispatchers.Main) { updateRouteMarker(poly, driver, pairModel) }
        } else {
            // Use bitmap asset only if available
            val resolved = selected.value?.second ?: continue
            // This is reached only when the selected state holds a bitmap. Otherwise continue has
            // already skipped this driver, and no marker is added.
            val markerModel = MarkerModel(
                driver.position.lat,
                driver.position.lng,
                driver.azimuth,
                driver.driverId
            )
            withContext(Dispatchers.Main) { addCarMarker(poly, markerModel, resolved) }
        }
    }
}
