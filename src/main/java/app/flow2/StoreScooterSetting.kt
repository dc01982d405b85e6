/*
 * Delivers the parking marker under the scooter details component key through the sender's
 * sendCallbackNoBack.
 */
package app.flow2

import app.map.marker.ParkingWithScooters
import app.scooter.details.ScooterComponentState

internal suspend fun OrderScreenViewModel.StoreScooterSetting(marker: ParkingWithScooters) {
    val orderViewModel = interactor.sender
    orderViewModel.c.sendCallbackNoBack(ScooterComponentState.componentKey.key, marker)
}
