/*
 * One address search result; addressId is also passed to ItemState.
 */
package app.address9

data class FoundAddress(val addressId: String, val name: String, val subname: String, val distance: String?) : ItemState(addressId)
