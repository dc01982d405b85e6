/*
 * Declares an AddressEvent, not an action, that pairs an AddressType with CommonAddressInfo.
 */
package app.address

import address.AddressType
import address.CommonAddressInfo

class AddressTypeAndAddress(
    val selectedAddressType: AddressType,
    val address: CommonAddressInfo,
): AddressEvent()
