/*
 * Reports the booked scooter to the "OrderScreen" backstack. It reads the current booking State,
 * copies the scooter into a ScooterSharedModel, and emits BookingConfirmed with the state's time.
 */
package app.orders

import app.backstack.Backstack
import app.events3.BookingConfirmed
import app.model5.GeoPoint2
import app.model5.ScooterSharedModel
import app.scooter2.AlriNexStarter

class OrderUpdater(
    private val viewModel: TimerViewModel
) {
    suspend fun update() {
        val state = viewModel.state.value as scooter.booking.State
        val scooter = state.bookedScooter
        // With no booked scooter, nothing is emitted.
        if (scooter != null) {
            val alriNexStarter = viewModel.interactor as AlriNexStarter
            // A scooter without a location is still sent, placed at GeoPoint2(0.0, 0.0).
            val geoPoint = scooter.location?.let { GeoPoint2(it.latitude, it.longitude) } ?: GeoPoint2(0.0, 0.0)
            val selectedScooter = ScooterSharedModel(
                id = scooter.id,
                displayedId = scooter.displayedId,
                location = geoPoint,
                modelName = scooter.modelName,
                iconUrl = scooter.iconUrl,
                batteryPercent = scooter.batteryPercent
            )
            (alriNexStarter.messageHandler.second as Backstack).emit("OrderScreen", BookingConfirmed(state.time, selectedScooter))
        }
    }
}
