/*
 * Holds one non-null text value as a kind of AddressStateBase.
 */
package app.address.state

class AddressInputState(val text: String) : AddressStateBase()
