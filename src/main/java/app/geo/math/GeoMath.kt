package app.geo.math

import app.geo.LatLng
import kotlin.math.abs

object GeoMath {
    /** Degrees within which two positions count as one place (about a metre). */
    private const val SAME_PLACE_DEGREES = 1e-5

    /** Whether [a] and [b] are the same place, up to about a metre. */
    @JvmStatic
    fun isSamePlace(a: LatLng, b: LatLng): Boolean =
        abs(a.latitude - b.latitude) < SAME_PLACE_DEGREES && abs(a.longitude - b.longitude) < SAME_PLACE_DEGREES
}
