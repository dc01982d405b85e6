package order

/** A point on the map of the order: the driver's car or an address. */
data class MapPosition(val fromLat: Double, val fromLon: Double) {
    val latitude: Double get() = fromLat
    val longitude: Double get() = fromLon
}
