/*
 * Wraps a single AddressType value as a kind of AddressFormState.
 */
package app.address.state

import app.address3.AddressType

class AddressTypeState(val addressType: AddressType) : AddressFormState()
