package app.model3

class PrinonoAddressesSharedModel(val data: List<PlaceNetworkModel>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrinonoAddressesSharedModel) return false
        // Lists compare in order, so the same places in another order are not equal.
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "PrinonoAddressesSharedModel(data=$data)"
    }
}
