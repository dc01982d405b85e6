package app.parking

import app.events3.AddressStore
import app.events3.ViewModelScope
import app.map.marker.Tariffs

/** The parking tariffs sheet's interactor: the tariffs it shows and the router side that closes it. */
class ParkingScooterInfo(
    val parkingState: ParkingState,
    val tariffs: Tariffs,
) : ViewModelScope(), AddressStore
