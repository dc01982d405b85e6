/*
 * Wraps one non-null text string as a kind of AddressFormState.
 */
package app.address.state

class AddressTextState(val text: String) : AddressFormState()
