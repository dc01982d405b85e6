package app.address.network

/** An address's position: the order address position model, under the name the common address uses. */
typealias CommonAddressPosition = app.order.network.AddressPosition
