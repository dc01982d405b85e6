/*
 * Wraps a single polygon; two zones are equal and hash alike exactly when their polygons are equal
 * under Polygon2's own equals.
 */
package app.zones

class NotAllowedZone(@JvmField val polygon: Polygon2) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotAllowedZone) return false
        if (polygon != other.polygon) return false

        return true
    }

    override fun hashCode(): Int {
        return polygon.hashCode()
    }

    override fun toString(): String {
        return "NotAllowedZone(polygon=$polygon)"
    }
}
