/*
 * Parameters for an address query around the point lat and lng, with an optional pattern and
 * optional paging by offset and limit.
 */
package app.model3

class PrinonoAddressesRequestSharedModel(val lat: Double, val lng: Double, val pattern: String?, val offset: Long?, val limit: Int?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrinonoAddressesRequestSharedModel) return false
        // Double.compare treats NaN as equal to NaN and tells 0.0 from -0.0, which matches
        // Double.hashCode, so equals and hashCode stay consistent.
        if (java.lang.Double.compare(lat, other.lat) != 0) return false
        if (java.lang.Double.compare(lng, other.lng) != 0) return false
        if (pattern != other.pattern) return false
        if (offset != other.offset) return false
        if (limit != other.limit) return false

        return true
    }

    override fun hashCode(): Int {
        var result = lat.hashCode()
        result = 31 * result + lng.hashCode()
        result = 31 * result + (pattern?.hashCode() ?: 0)
        result = 31 * result + (offset?.hashCode() ?: 0)
        result = 31 * result + (limit?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PrinonoAddressesRequestSharedModel(lat=$lat, lng=$lng, pattern=$pattern, offset=$offset, limit=$limit)"
    }
}
