/*
 * Wraps a list of addresses; two instances are equal when their lists hold equal elements in the
 * same order, as List equality defines.
 */
package app.model3

class PrinonoAddressesSharedModel(val addresses: List<PrinonoAddressSharedModel>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrinonoAddressesSharedModel) return false
        if (addresses != other.addresses) return false

        return true
    }

    override fun hashCode(): Int {
        return addresses.hashCode()
    }

    override fun toString(): String {
        return "PrinonoAddressesSharedModel(addresses=$addresses)"
    }
}
