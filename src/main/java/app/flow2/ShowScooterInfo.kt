/*
 * Handles a scooter marker click: it selects the scooter and the marker kind, starts the flow for
 * that marker in the current city, then emits null.
 */
package app.flow2

import app.map.state.OnMarkerClick
import app.map.state.SetScooter
import app.map.state.SetSelectedMarker
import app.map.marker.MarkerKind

internal suspend fun OrderScreenViewModel.ShowScooterInfo(it: OnMarkerClick) {
    dispatch(SetScooter(it.markerId))
    dispatch(SetSelectedMarker(MarkerKind.SCOOTER))
    val cityId = stateFlowReadOnly.value.run { cityId }
    startFlow(it.markerId, cityId)
    interactor.itemFlow.emit(null)
}
