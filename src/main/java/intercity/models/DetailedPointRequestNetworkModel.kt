/*
 * Holds three strings, pattern, point and country, with no serializer attached; equals and
 * hashCode compare all three in order, so two requests with the same strings are interchangeable
 * as map keys or set entries.
 */
package intercity.models

class DetailedPointRequestNetworkModel(val pattern: String, val point: String, val country: String){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DetailedPointRequestNetworkModel) return false
        if (pattern != other.pattern) return false
        if (point != other.point) return false
        if (country != other.country) return false

        return true
    }

    override fun hashCode(): Int {
        var result = pattern.hashCode()
        result = 31 * result + point.hashCode()
        result = 31 * result + country.hashCode()
        return result
    }

    override fun toString(): String {
        return "DetailedPointRequestNetworkModel(pattern=$pattern, point=$point, country=$country)"
    }
}
