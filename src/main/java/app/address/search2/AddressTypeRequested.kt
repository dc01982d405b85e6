/*
 * Event carrying only the AddressType that is asked for.
 */
package app.address.search2

import app.address.AddressType

class AddressTypeRequested(val addressType: AddressType) : Event()
