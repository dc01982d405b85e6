package app.util

import app.model2.GeoPosition
import app.ui4.GeoPointConverter
import app.view.compat.ViewUtilsBase
import coordinates.LatLng2
import ro.GpsPosition

/** Turns the map state's and the pickup points' positions into the GPS positions distances are measured on. */
object GeoConverters {
    @JvmStatic
    fun toCoordinates(position: GeoPosition): GpsPosition = ViewUtilsBase.toPairModel(position)

    @JvmStatic
    fun toCoordinates(position: LatLng2): GpsPosition = GeoPointConverter.toGeoPoint(position)
}
