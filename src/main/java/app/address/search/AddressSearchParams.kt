package app.address.search

/**
 * What the address search screen is opened with: the screen arguments, the order, the stop index
 * being chosen (-1: a new stop), the favourite address kind and callbacks, what runs when the
 * departure moved, whether several stops may be chosen, and what gets the chosen stop.
 */
class AddressSearchParams(
    @JvmField val arguments: Any?,
    @JvmField val orderId: String?,
    @JvmField val selectedIndex: Int,
    @JvmField val favoriteAddressType: String?,
    @JvmField val favoriteAddressCallback: ((Any?) -> Unit)?,
    @JvmField val onAddDestinationAddress: (() -> Unit)?,
    @JvmField val onDepartureMoved: (() -> Unit)?,
    @JvmField val canSelectMultiple: Boolean,
    @JvmField val setAddressCallback: ((Any?, Int) -> Unit)?,
)
