/*
 * Declares an AddressAction subtype that carries one AddressType in addressType.
 */
package app.address

import address.AddressType

class AddressTypeSelection(
    val addressType: AddressType,
): AddressAction()
