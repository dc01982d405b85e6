package app.animation4

import android.graphics.Bitmap
import app.map.BaseMapController
import app.model2.DriverForecast
import app.model2.MarkerModel
import app.view.compat.ViewUtilsBase
import kotlinx.coroutines.CoroutineScope
import ro.GpsPosition

/**
 * A driver whose forecast route is finished stays pinned at its last position: its marker, when
 * the map has it, is put there at its azimuth.
 */
internal fun setPinMarker(controller: BaseMapController, driver: DriverForecast) {
    if (controller.hasLayer(driver.driverId)) {
        controller.moveMarker(driver.driverId, ViewUtilsBase.toPairModel(driver.position), driver.azimuth)
    }
}

/** Moves the driver's marker to [position], turned to its azimuth (what [RouteUpdateCoroutine] does). */
internal fun updateRouteMarker(controller: BaseMapController, driver: DriverForecast, position: GpsPosition) {
    controller.moveMarker(driver.driverId, position, driver.azimuth)
}

/** Adds a car marker for [marker] with [icon] (through [AddCarMarkerJob]). */
internal suspend fun CoroutineScope.addCarMarker(controller: BaseMapController, marker: MarkerModel, icon: Bitmap) {
    AddCarMarkerJob(controller, marker, icon).invoke(this)
}
