package geo

/** A point on the map in degrees. */
data class GeoPoint2(val lat: Double, val lng: Double)
