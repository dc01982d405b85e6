/*
 * Replaces the scooter list with only the Scooter entries of the event.
 */
package app.flow2

import app.map.state.AppEvent
import app.map.state.SetScooterListEvent

internal suspend fun ListPublisher(handler: ScooterViewModel, event: AppEvent) {
    // This is an unchecked cast, so any other event type throws ClassCastException.
    val item = event as SetScooterListEvent
    handler.viewModel.scooters.value = item.scooters.filterIsInstance<app.map.marker.Scooter>()
}
