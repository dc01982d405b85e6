package geo

import android.location.Location
import ro.GpsPosition

/** The position as a map point, or null for no position. */
fun GpsPosition?.toGeoPoint(): GeoPoint? = this?.let { GeoPoint(it.latitude, it.longitude) }

/** Distance in metres along the earth's surface; infinite when either point is missing. */
fun GeoPoint?.distanceTo(other: GeoPoint?): Double {
    if (this == null || other == null) return Double.POSITIVE_INFINITY
    val result = FloatArray(1)
    Location.distanceBetween(latitude, longitude, other.latitude, other.longitude, result)
    return result[0].toDouble()
}
