/*
 * Clears the current selection through the interactor, then waits 50 ms before emitting the given
 * parking marker.
 */
package app.flow2

import app.map.marker.ParkingWithScooters
import kotlinx.coroutines.delay

internal suspend fun OrderScreenViewModel.EmitScooterDelayed(geoPoint: ParkingWithScooters) {
    interactor.AddressComponentNetworkModelSerializer { onSelectionCleared() }
    delay(50)
    interactor.itemFlow.emit(geoPoint)
}
