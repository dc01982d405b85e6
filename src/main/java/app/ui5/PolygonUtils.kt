package app.ui5

import app.model3.PositionSharedModel

/** Point-in-polygon tests over the service area's rings (lists of [PositionSharedModel]). */
object PolygonUtils {
    /** True when [point] lies inside [shell] and inside none of [holes] (even-odd ray casting). */
    fun contains(shell: List<*>, holes: List<List<*>>, point: PositionSharedModel): Boolean =
        inRing(shell, point) && holes.none { inRing(it, point) }

    private fun inRing(ring: List<*>, point: PositionSharedModel): Boolean {
        val pts = ring.filterIsInstance<PositionSharedModel>()
        var inside = false
        var j = pts.size - 1
        for (i in pts.indices) {
            val a = pts[i]
            val b = pts[j]
            if ((a.lat > point.lat) != (b.lat > point.lat) &&
                point.lng < (b.lng - a.lng) * (point.lat - a.lat) / (b.lat - a.lat) + a.lng
            ) inside = !inside
            j = i
        }
        return inside
    }
}
