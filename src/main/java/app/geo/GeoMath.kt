package app.geo

import app.util.distance
import ro.GpsPosition

/** Distances between map positions, as the map's pickup-point checks take them. */
object GeoMath {
    /** The distance in metres from [from] to [to] (what [GpsPosition.distance] gives). */
    @JvmStatic
    fun distance(from: GpsPosition, to: GpsPosition): Double = from.distance(to)
}
