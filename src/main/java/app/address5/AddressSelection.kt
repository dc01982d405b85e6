/*
 * Pairs an address with a flag for whether it is new, on top of BaseFlagHolder.
 */
package app.address5

import address.model.Address

class AddressSelection(
    val address: Address,
    val isNewAddress: Boolean
) : BaseFlagHolder()
