package app.address.search2

import app.address.AddressType

/**
 * Effect for a picked address: its id, type, and the isCurrent flag.
 */
class AddressSelected(
    val addressId: String,
    val addressType: AddressType,
    val isCurrent: Boolean
) : Effect()
