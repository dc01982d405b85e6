/*
 * Requests location data for the selected parking's source. It first dispatches loading and idle
 * states, then calls requestLocation with the source id, city and user position. On failure it
 * dispatches empty and error states; otherwise it collects locationUpdates through a
 * PointCollector.
 */
package app.flow2

import app.map.state.SetScooterState
import app.map.state.SetScooterInfo
import app.map.marker.ScooterInfoLoading
import app.map.marker.ScooterInfoEmpty
import app.map.marker.ScooterInfoIdle
import app.map.marker.ScooterInfoError
import app.model2.GeoPosition
import kotlinx.coroutines.flow.collectLatest

internal suspend fun LocationRequester(handler: ScooterViewModel) {
    val selectedItemWithScooters = handler.state.value.selectedParkingWithScooters ?: return
    val source = selectedItemWithScooters.getSource() ?: return
    // A missing user location falls back to 0.0, 0.0 rather than ending the call.
    val userLat = handler.state.value.userLocation?.lat ?: 0.0
    val userLng = handler.state.value.userLocation?.lng ?: 0.0
    val userPosition = GeoPosition(userLat, userLng)
    handler.dispatch(SetScooterState(ScooterInfoLoading))
    handler.dispatch(SetScooterInfo(ScooterInfoIdle))
    val result = handler.viewModel.requestLocation(source.id, handler.state.value.cityId, userPosition)
    if (result.isFailure) {
        handler.dispatch(SetScooterState(ScooterInfoEmpty))
        handler.dispatch(  SetScooterInfo(ScooterInfoError))
    } else {
        // collectLatest cancels an unfinished collector call when a newer update arrives.
        handler.viewModel.locationUpdates.collectLatest(handler.PointCollector(userPosition,source))
    }
}
