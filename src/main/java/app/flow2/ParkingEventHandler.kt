/*
 * Routes map callbacks to the scooter view model by the kind chosen at construction. Kinds 0 and 1
 * launch coroutines for a parking with scooters, 2 sets the helmet-required flag, 3 records the
 * user location, and 4 or any other value handles marker selection. Each branch returns Unit, and
 * payloads of the wrong type throw on their casts.
 */
package app.flow2

import app.map.marker.MapMarkerSource
import app.map.marker.ParkingWithScooters
import app.map.state.MapState
import app.map.state.SetHelmetRequiredEvent
import app.map.state.SetSelectedParking
import app.map.state.SetSelectedScooterId
import app.map.state.SetUserLocation
import app.map.state.ShowMessageEvent
import app.model2.GeoPosition
import app.model2.UserLocationModel
import kotlinx.coroutines.launch

class ParkingEventHandler(
    val viewModel: ScooterViewModel,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val params = p1 as ParkingWithScooters
                viewModel.scope.launch { DelayedEmitter(viewModel, params as ParkingWithScooters) }
                return Unit
            }
            1 -> {
                val params = p1 as ParkingWithScooters
                viewModel.scope.launch { viewModel.EmitScooterDelayed(params as ParkingWithScooters) }
                return Unit
            }
            2 -> {
                val enabled = p1 as Boolean
                viewModel.dispatch(SetHelmetRequiredEvent(enabled as Boolean))
                return Unit
            }
            3 -> {
                val location = p1 as UserLocationModel
                viewModel.dispatch(SetUserLocation(location as UserLocationModel))
                // Besides storing the location, an effect is emitted carrying a GeoPosition built
                // from its latitude and longitude.
                viewModel.emitEffect(
                    ShowMessageEvent(

                        GeoPosition(location.lat, location.lng)
                    )
                )
                return Unit
            }
            4 -> {
                val data = p1 as MapMarkerSource?
                if (data == null) {
                    viewModel.dispatch(SetSelectedParking())
                } else {
                    val event = data.source ?: return Unit
                    val id = event.id
                    viewModel.dispatch(SetSelectedScooterId(id))
                    // The flow starts with the selected id and the city id read from the current
                    // MapState, so the state value must be a MapState or the cast throws.
                    viewModel.startFlow(id, (viewModel.stateFlowReadOnly.value as MapState).cityId)
                }
                return Unit
            }
            else -> {
                // Identical to kind 4, so unknown kinds behave as marker selection.
                val data = p1 as MapMarkerSource?
                if (data == null) {
                    viewModel.dispatch(SetSelectedParking())
                } else {
                    val event = data.source ?: return Unit
                    val id = event.id
                    viewModel.dispatch(SetSelectedScooterId(id))
                    viewModel.startFlow(id, (viewModel.stateFlowReadOnly.value as MapState).cityId)
                }
                return Unit
            }
        }
    }
}
