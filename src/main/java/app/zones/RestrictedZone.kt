/*
 * Holds one polygon, with equality and hash delegated to it, like NotAllowedZone but as a separate
 * type, so the two never compare equal.
 */
package app.zones

class RestrictedZone(@JvmField val polygon: Polygon2) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RestrictedZone) return false
        if (polygon != other.polygon) return false

        return true
    }

    override fun hashCode(): Int {
        return polygon.hashCode()
    }

    override fun toString(): String {
        return "RestrictedZone(polygon=$polygon)"
    }
}
