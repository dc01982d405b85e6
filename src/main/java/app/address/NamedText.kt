/*
 * Declares an AddressEvent carrying one String, shaped like AddressText but an event.
 */
package app.address

class NamedText(
    val fieldValue: String
): AddressEvent()
