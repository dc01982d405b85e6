/*
 * Declares an AddressAction subtype that carries a list of AddressField results.
 */
package app.address

import address.AddressField

class AddressList(
    val foundedAddresses: List<AddressField>,
): AddressAction()
