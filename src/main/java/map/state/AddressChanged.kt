/*
 * Carries a single address name string in a StyleValue subclass.
 */
package map.state

class AddressChanged(
    val addressName: String
) : StyleValue()
