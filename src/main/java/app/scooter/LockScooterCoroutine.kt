/*
 * Creates a booking for a scooter, then posts an OrderIdActionL4 carrying the city id on the hub's
 * errorEvents flow; only the city and internal error codes get readable messages.
 */
package app.scooter

import app.model3.SharedException
import app.order.intent.OrderIdActionL4

suspend fun ScooterRepository.lockScooter(
    cityId: String,
    scooterId: String
) {
    try {
        rentRepository.createBooking(scooterId, cityId)

        // This is posted only after createBooking succeeds, and tryEmit never suspends; its result
        // is ignored.
        events.errorEvents.tryEmit(
            OrderIdActionL4(cityId)
        )
    } catch (error: Exception) {
        if (error !is SharedException) {
            throw error
        }
        // Replace known error codes with readable messages
        throw when (error.exceptionType.ordinal) {
            80 -> SharedException.copyWithInfo(error, "City not found", "The specified city was not found")
            81 -> SharedException.copyWithInfo(error, "Internal error", "Internal server error")
            else -> error
        }
    }
}
