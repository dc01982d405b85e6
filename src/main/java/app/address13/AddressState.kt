package app.address13

/** A stop of the order's route as the stops list shows it: the route's address entries. */
typealias AddressState = app.address12.Address
