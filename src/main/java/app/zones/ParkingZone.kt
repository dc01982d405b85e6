/*
 * A parking area given by an id and a polygon; equality needs both to match, so one polygon under
 * two ids makes two distinct zones.
 */
package app.zones

class ParkingZone(@JvmField val id: String, @JvmField val polygon: Polygon2) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParkingZone) return false
        if (id != other.id) return false
        if (polygon != other.polygon) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + polygon.hashCode()
        return result
    }

    override fun toString(): String {
        return "ParkingZone(id=$id, polygon=$polygon)"
    }
}
