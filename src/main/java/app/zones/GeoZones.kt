/*
 * Pairs a set of rent zones with their city; equality and hashCode use both fields, so the same
 * zones under a different City are a different value.
 */
package app.zones

class GeoZones(@JvmField val zones: RentZones, @JvmField val city: City) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GeoZones) return false
        if (zones != other.zones) return false
        if (city != other.city) return false

        return true
    }

    override fun hashCode(): Int {
        var result = zones.hashCode()
        result = 31 * result + city.hashCode()
        return result
    }

    override fun toString(): String {
        return "GeoZones(zones=$zones, city=$city)"
    }
}
