package geoutils

import geo.LatLngPoint
import kotlin.math.abs

/** Compares map points at the precision the map works with. */
object GeoComparison {
    /** Points closer than about one metre (1e-5 degrees on each axis) count as the same point. */
    private const val EPSILON = 1e-5

    fun isSame(first: LatLngPoint, second: LatLngPoint): Boolean =
        abs(first.lat - second.lat) < EPSILON && abs(first.lng - second.lng) < EPSILON
}
