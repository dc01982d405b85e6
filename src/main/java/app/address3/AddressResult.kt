package app.address3

import coordinates.LatLng2

/** An address as the address screens pass it on: its text, point and entrance. */
data class Address(@JvmField val text: String?, @JvmField val point: LatLng2?, @JvmField val entrance: String?)

/** What the address input screen hands back. */
sealed class AddressResult

/** An address picked from the suggestions or on the map. */
class PickedAddress(@JvmField val address: Address) : AddressResult()

/** An address typed by hand, with the point it had if the text was left as it was. */
class TypedAddress(@JvmField val text: String?, @JvmField val point: LatLng2?) : AddressResult()
