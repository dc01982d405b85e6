package app.address

/**
 * Which address of a trip a search is for.
 */
typealias AddressType = app.address9.RentPhase
