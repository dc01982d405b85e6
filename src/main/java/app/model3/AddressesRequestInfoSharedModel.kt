/*
 * Describes an address lookup by coordinates and a text pattern, with value equality written by
 * hand because withClientAddresses sits outside the constructor.
 */
package app.model3

class AddressesRequestInfoSharedModel(
    val lat: Double,
    val lng: Double,
    val pattern: String,
    val positionRequired: Boolean,
    val tag: String
) {
    /**
     * Fixed at true for every instance, so it never tells two requests apart in equals or
     * hashCode.
     */
    val withClientAddresses = true

    override fun toString(): String {
        return "AddressesRequestInfoSharedModel(lat=$lat, lng=$lng, pattern=$pattern, positionRequired=$positionRequired, withClientAddresses=$withClientAddresses, tag=$tag)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return if (other is AddressesRequestInfoSharedModel) {
            // Doubles compare with compareTo, so NaN equals NaN and 0.0 differs from -0.0,
            // matching how Double.hashCode treats them.
            lat.compareTo(other.lat) == 0 &&
                    lng.compareTo(other.lng) == 0 &&
                    pattern == other.pattern &&
                    positionRequired == other.positionRequired &&
                    withClientAddresses == other.withClientAddresses &&
                    tag == other.tag
        } else {
            return false
        }
    }

    override fun hashCode(): Int {
        var result = lat.hashCode()
        result = 31 * result + lng.hashCode()
        result = 31 * result + pattern.hashCode()
        result = 31 * result + positionRequired.hashCode()
        result = 31 * result + withClientAddresses.hashCode()
        result = 31 * result + tag.hashCode()
        return result
    }
}
