package app.geo

/** A point on the map in degrees; the scooter map's files read it as [lat]/[lng]. */
data class GeoPoint2(@JvmField val latitude: Double, @JvmField val longitude: Double) {
    val lat: Double get() = latitude
    val lng: Double get() = longitude
}
