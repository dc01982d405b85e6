package app.address10

import app.model2.UserLocationModel
import coordinates.LatLng2
import map.MapModel
import map.state.CarPointData
import map.state.LocationChanged
import map.state.MapTypeChanged
import map.state.PickupPointsLoaded

/** Puts the map provider the address screen is to use into its state. */
internal class MapProviderCollector(private val viewModel: AddressViewModel) {
    suspend fun collect(mapType: MapModel) {
        viewModel.dispatch(MapTypeChanged(mapType))
    }
}

/** Each settled map move looks the address under the pin up again. */
internal class MapEventCollector(private val viewModel: AddressViewModel) {
    suspend fun collect(event: Any) {
        if (event is LatLng2) {
            viewModel.restartLookup(event)
        }
    }
}

/** Puts the pickup points near the pin into the screen's state. */
internal class PickupPointsCollector(private val viewModel: AddressViewModel) {
    @Suppress("UNCHECKED_CAST")
    suspend fun collect(points: Any?) {
        viewModel.dispatch(PickupPointsLoaded((points as? List<CarPointData>).orEmpty()))
    }
}

/** A refresh request looks the address at the screen's starting point up again. */
internal class RefreshCollector(private val viewModel: AddressViewModel, private val presenter: app.flow7.AddressSearchPresenter) {
    suspend fun collect(value: Any?) {
        viewModel.restartLookup(LatLng2(presenter.latitude, presenter.longitude))
    }
}

/** Follows the user's location on the screen's map, starting from [start]. */
internal class UserLocationCollector(private val viewModel: AddressViewModel, private val start: LatLng2) {
    suspend fun collect(location: Any?) {
        if (location is UserLocationModel) {
            viewModel.dispatch(LocationChanged(location))
        }
    }
}
