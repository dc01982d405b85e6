/*
 * Loads the city's rents and bookings and posts one CreatedOrderResult per scooter on errorEvents,
 * each in state NEW with the whole response attached. Repository failures get the same city and
 * internal error mapping as the other ride calls.
 */
package app.scooter

import app.model3.CreatedOrderSharedModel
import app.model3.OrderInfoSharedModel
import app.model3.OrderStatus
import app.model3.SharedException
import app.order.intent.CreatedOrderResult

suspend fun ScooterRepository.syncBookings(cityId: String) {
    try {
        val response = rentRepository.loadRents(cityId)

        // Rent scooter ids come first, then booking scooter ids, and duplicates are kept: a
        // scooter in both lists yields two events, and empty lists emit nothing.
        val allScooters = response.rents.map { it.scooterId } + response.bookings.map { it.scooter.id }
        for (scooter in allScooters) {
            // Every event carries the whole response as its scooter sessions.
            val result = CreatedOrderResult(
                OrderInfoSharedModel(
                    id = scooter,
                    state = OrderStatus.NEW,
                    scooterSessions = response
                ),
                CreatedOrderSharedModel(
                    id = scooter
                )
            )
            events.errorEvents.tryEmit(result)
        }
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
