package search

/** A point of the address search (a pickup point, the last searched point). */
data class GeoPosition(val latitude: Double, val longitude: Double)
