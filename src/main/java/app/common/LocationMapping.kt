/*
 * Copies a map point's latitude and longitude into a LatLng; both functions convert the same way.
 */
package app.common

import app.geo.LatLng
import app.map.model.MapPoint

/** Map points as geographic positions. */
object LocationMapping {
    @JvmStatic
    fun fromCameraTarget(target: MapPoint): LatLng = LatLng(target.latitude, target.longitude)

    @JvmStatic
    fun fromPoint(point: MapPoint): LatLng = LatLng(point.latitude, point.longitude)
}
