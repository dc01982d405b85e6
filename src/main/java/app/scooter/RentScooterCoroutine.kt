/*
 * Books a scooter at the given location, then announces the new order as a CreatedOrderResult on
 * errorEvents. A SharedException from booking is rethrown with a readable message for five known
 * codes, and anything else is rethrown unchanged.
 */
package app.scooter

import app.model3.CreatedOrderSharedModel
import app.model3.OrderInfoSharedModel
import app.model3.OrderStatus
import app.model3.SharedException
import app.model5.GeoPoint2
import app.order.intent.CreatedOrderResult

suspend fun ScooterRepository.rentScooter(
    cityId: String,
    scooterId: String,
    payload: GeoPoint2
) {
    try {
        rentRepository.bookScooter(scooterId = scooterId, cityId = cityId, location = payload)

        // Both the order info and the created order take cityId as their id, and the order starts
        // in state NEW.
        val result = CreatedOrderResult(
            OrderInfoSharedModel(
                id = cityId,
                state = OrderStatus.NEW
            ),
            CreatedOrderSharedModel(
                id = cityId
            )
        )
        // tryEmit does not suspend, so if errorEvents' buffer is full the result is dropped
        // without notice.
        events.errorEvents.tryEmit(result)
    } catch (error: Exception) {
        if (error !is SharedException) {
            throw error
        }
        // Replace known error codes with readable messages
        throw when (error.exceptionType.ordinal) {
            80 -> SharedException.copyWithInfo(error, "City not found", "The specified city was not found")
            81 -> SharedException.copyWithInfo(error, "Internal error", "Internal server error")
            82 -> SharedException.copyWithInfo(error, "Distance to far", "The distance to scooter is too far")
            83 -> SharedException.copyWithInfo(error, "No bookings today", "The limit of bookings today has been reached")
            84 -> SharedException.copyWithInfo(error, "Scooter already rented", "The scooter is already rented by another user")
            else -> error
        }
    }
}
