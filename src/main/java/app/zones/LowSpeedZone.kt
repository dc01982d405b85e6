/*
 * A map area with a speed limit: a polygon and an integer limit. Equal zones need the same polygon
 * and limit, and hashCode is 31 * polygon.hashCode() + speedLimit.
 */
package app.zones

class LowSpeedZone(@JvmField val polygon: Polygon2, @JvmField val speedLimit: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LowSpeedZone) return false
        if (polygon != other.polygon) return false
        if (speedLimit != other.speedLimit) return false

        return true
    }

    override fun hashCode(): Int {
        var result = polygon.hashCode()
        result = 31 * result + speedLimit
        return result
    }

    override fun toString(): String {
        return "LowSpeedZone(polygon=$polygon, speedLimit=$speedLimit)"
    }
}
