/*
 * Plain holder of address screen inputs: a service registry, both optional addresses, a
 * start-with-departure flag and an optional selection callback.
 */
package app.intercity.address

import app.address3.DepartureAddress
import app.address3.DestinationAddress
import app.bottomsheet.ServiceRegistry
import app.ui.DispatchFunction

internal class AddressScreenParams(
    val navigationDependencies: ServiceRegistry,
    val departureAddress: DepartureAddress?,
    val destinationAddressParam: DestinationAddress?,
    val startsWithDeparture: Boolean,
    val onAddressSelected: DispatchFunction?,
)
