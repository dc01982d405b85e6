package address.model

/**
 * The kind of a saved place: home, work or another.
 */
typealias AddressType = app.address9.PlaceType
