/*
 * Declares an AddressAction subtype that carries one String in fieldValue.
 */
package app.address

class AddressText(
    val fieldValue: String,
): AddressAction()
