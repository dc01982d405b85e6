package app.address.ordering

import app.address.network.AddressComponentNetworkModel

/**
 * Orders an address's components from the widest to the narrowest: country, region and city
 * levels first, then streets (7), entrances (8) and the rest. Equal levels keep their order.
 */
class AddressComponentComparator : Comparator<AddressComponentNetworkModel> {
    override fun compare(a: AddressComponentNetworkModel, b: AddressComponentNetworkModel): Int = a.level.compareTo(b.level)
}
