/*
 * Polls every 100 ms while the map moves. It then emits DoneEvent on a map-type mismatch and
 * dispatches the pricing and the general map info.
 */
package app.flow2

import app.map.state.DoneEvent
import app.map.state.SetGeneralMapInfo
import app.map.state.SetPricingEvent
import kotlinx.coroutines.delay
import map.MapModel

internal suspend fun OrderScreenViewModel.PollStateLoop(map: MapModel) {
    // wait until the map has stopped moving
    while (stateFlowReadOnly.value.isMapMoving) delay(100)
    if (map.mapType != stateFlowReadOnly.value.mapType.mapType) emitEffect(DoneEvent)
    dispatch(SetPricingEvent(map))
    dispatch(SetGeneralMapInfo(interactor.generalMapInfo))
}
