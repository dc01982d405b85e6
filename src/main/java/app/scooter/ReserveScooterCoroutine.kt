/*
 * Pauses an active rent at the given location through the rent repository and emits nothing
 * afterwards; only the city, internal and action-not-available codes get readable messages.
 */
package app.scooter

import app.model3.SharedException
import app.model5.GeoPoint2

suspend fun ScooterRepository.reserveScooter(
    cityId: String,
    scooterId: String,
    payload: GeoPoint2
) {
    try {
        // The arguments are positional, in city, scooter, location order.
        rentRepository.pauseRent(cityId, scooterId, payload)
    } catch (error: Exception) {
        if (error !is SharedException) {
            throw error
        }
        // Replace known error codes with readable messages
        throw when (error.exceptionType.ordinal) {
            80 -> SharedException.copyWithInfo(error, "City not found", "The specified city was not found")
            81 -> SharedException.copyWithInfo(error, "Internal error", "Internal server error")
            87 -> SharedException.copyWithInfo(error, "Action not available", "Action is not available")
            else -> error
        }
    }
}
