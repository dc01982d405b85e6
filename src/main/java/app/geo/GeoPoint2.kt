package app.geo

/** A point on the map in degrees. */
data class GeoPoint2(val latitude: Double, val longitude: Double)
