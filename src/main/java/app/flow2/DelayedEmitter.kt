/*
 * Posts a delayed selection event, waits 50 ms, then emits the parking on parkingSelections.
 */
package app.flow2

import app.map.marker.ParkingWithScooters
import kotlinx.coroutines.delay

internal suspend fun DelayedEmitter(handler: ScooterViewModel, event: ParkingWithScooters) {
    handler.viewModel.post(SetDelayedObjectSelectionEvent(handler, 4))
    delay(50)
    handler.viewModel.parkingSelections.emit(event)
}
