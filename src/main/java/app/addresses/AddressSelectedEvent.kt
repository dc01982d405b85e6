package app.addresses

import app.address9.PlaceType

/** The user picked the kind of address to save (home, work or another one), which ActionInvoker hands on. */
data class AddressSelectedEvent(val type: PlaceType)
