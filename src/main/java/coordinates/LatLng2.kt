package coordinates

/** A map point in degrees, as the map screen's state and its actions carry it. */
data class LatLng2(@JvmField val latitude: Double, @JvmField val longitude: Double)
