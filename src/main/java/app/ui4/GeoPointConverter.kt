package app.ui4

import coordinates.LatLng2
import ro.GpsPosition

/** Turns the address map's points into the GPS positions the map controller and distance helpers take. */
object GeoPointConverter {
    @JvmStatic
    fun toGeoPoint(point: LatLng2): GpsPosition = GpsPosition(point.latitude, point.longitude)

    @JvmStatic
    fun toGpsPosition(point: LatLng2): GpsPosition = GpsPosition(point.latitude, point.longitude)
}
