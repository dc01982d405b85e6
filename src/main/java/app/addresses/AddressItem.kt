package app.addresses

/** An address of the address list: the common address info that the address cards draw. */
typealias AddressItem = address.CommonAddressInfo
