package intercity.models

// The parts of an intercity address response are the app's address parts; these names point at them.

/** A named part of an address (city, street, house, ...) with its level. */
typealias AddressComponentResponseNetworkModel = app.address.network.AddressComponentNetworkModel

/** The map position of an address. */
typealias AddressPositionResponseNetworkModel = app.order.network.AddressPosition
