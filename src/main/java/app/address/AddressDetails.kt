/*
 * Declares an AddressAction subtype that carries exactly one AddressField.
 */
package app.address

import address.AddressField

class AddressDetails(
    val address: AddressField,
): AddressAction()
