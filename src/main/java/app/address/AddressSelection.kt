/*
 * Declares an AddressAction subtype holding one AddressField, structurally identical to
 * AddressDetails.
 */
package app.address

import address.AddressField

class AddressSelection(
    val address: AddressField,
): AddressAction()
