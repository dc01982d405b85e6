/*
 * Places the stored previous forecast flag on the map as a label with the given icon.
 */
package app.animation4

import android.graphics.Bitmap
import ro.GpsPosition
import ro.MarkerUpdate
import app.map.BaseMapController
import app.model2.DrawPrevious

internal class ForecastFlagUpdater(private val mapController: BaseMapController, private val forecastState: DrawPrevious, private val icon: Bitmap) {
    fun run() {
        var userLocation = mapController.userLocation
        val previous = forecastState.flag
        // Needs a stored flag whose latitude differs from the user's, and either a differing
        // longitude or no such layer yet; a null user location counts as differing.
        if (previous != null && previous.lat != userLocation?.latitude && (previous.lon != userLocation?.longitude || !mapController.hasLayer("forecastingFlagPrevious"))) {
            val point = GpsPosition(previous.lat, previous.lon)
            mapController.addLabel(
                MarkerUpdate("forecastingFlagPrevious", icon, point, 0.0, null),
                1
            )
        }
    }
}
