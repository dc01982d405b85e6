/*
 * Ends a scooter ride through the rent repository, then cancels the ride job, and turns known
 * SharedException codes into readable title and message pairs.
 */
package app.scooter

import app.model3.SharedException
import app.model5.GeoPoint2

suspend fun ScooterRepository.endRide(
    cityId: String,
    scooterId: String,
    payload: GeoPoint2
) {
    try {
        rentRepository.endRent(cityId, scooterId, payload)

        // This runs only after endRent returns, so a failed end leaves the ride job running, and a
        // null job means there is nothing to cancel.
        val job = rentRepository.cancellation.rideJob.get()
        job?.cancel(null)
    } catch (error: Exception) {
        if (error !is SharedException) {
            throw error
        }
        // Replace known error codes with readable messages
        throw when (error.exceptionType.ordinal) {
            87 -> SharedException.copyWithInfo(error, "Action not available", "Action is not available")
            80 -> SharedException.copyWithInfo(error, "City not found", "The specified city was not found")
            81 -> SharedException.copyWithInfo(error, "Internal error", "Internal server error")
            82 -> SharedException.copyWithInfo(error, "Distance to far", "The distance to scooter is too far")
            else -> error
        }
    }
}
