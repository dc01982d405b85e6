/*
 * Clears the scooter selection by emitting a placeholder parking with no scooters and then
 * dispatching a null scooter.
 */
package app.flow2

import app.geo.GeoPoint2
import app.map.marker.ParkingWithScooters
import app.map.state.SetScooter

internal suspend fun OrderScreenViewModel.EmitEmptyScooter() {
    val geoPoint = ParkingWithScooters("", emptyList(), GeoPoint2(0.0, 0.0))
    interactor.itemFlow.emit(geoPoint)
    dispatch(SetScooter(null))
}
