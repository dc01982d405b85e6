/*
 * Effect carrying the AddressType that was picked, and nothing else.
 */
package app.address.search2

import app.address.AddressType

class AddressTypeSelected(val addressType: AddressType) : Effect()
