/*
 * Builds a gestures settings change that pins the gesture focal point to the screen pixel of a map
 * coordinate; the zoom listeners pass it to updateSettings when their animations end.
 */
package app.map

import com.mapbox.geojson.Point
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.gestures.generated.GesturesSettings

class FocalPointSettingsUpdater(
    private val map: MapboxMap,
    private val point: Point?,
    private val mode: Int
) : (GesturesSettings.Builder) -> Unit {

    override fun invoke(builder: GesturesSettings.Builder) {
        // Every mode anchors the gesture focal point on the given point.
        when(mode) {
            // A null point throws NullPointerException here.
            0 -> builder.focalPoint = map.pixelForCoordinate(point!!)
            1 -> builder.focalPoint = map.pixelForCoordinate(point!!)
            2 -> builder.focalPoint = map.pixelForCoordinate(point!!)
            else -> builder.focalPoint = map.pixelForCoordinate(point!!)
        }
    }
}
