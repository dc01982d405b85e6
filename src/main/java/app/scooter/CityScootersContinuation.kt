/*
 * Starts a city rent by reporting the scooter location, keeping the returned rent id through
 * saveRentId while bookings for the city are synced, and then passing it to clearRentId. A
 * SharedException of a known type is rethrown as a copy with a user-facing title and message.
 */
package app.scooter

import app.model3.SharedException
import app.model5.StartRentSharedModel
import app.text.paint.SuspendWrapper

internal suspend fun ScooterRepository.cityScootersContinuation(scooterId: String, cityId: String, request: StartRentSharedModel) {
    try {
        val rentId = rentRepository.reportLocation(scooterId, cityId, request)
        saveRentId(rentId)
        SuspendWrapper { syncBookingsCoroutine(cityId) }.block()
        clearRentId(rentId)
    } catch (e: Exception) {
        // Any exception that is not a SharedException is rethrown unchanged, so only
        // SharedException reaches the mapping below.
        val safeExc = when (e) {
            is SharedException -> e
            else -> throw e
        }
        // Types not listed pass through unchanged. For example, DistanceToFarException becomes a
        // copy titled "Distance to far".
        val mappedExc = when (safeExc.exceptionType) {
            SharedException.Type.CityNotFoundException ->
                safeExc.copyWithInfo("City not found", "The specified city was not found")

            SharedException.Type.FailedToReportLocationException -> {
                safeExc.copyWithInfo("Internal error", "Internal server error")
            }

            SharedException.Type.DistanceToFarException -> {
                safeExc.copyWithInfo("Distance to far", "The distance to scooter is too far")
            }

            SharedException.Type.AnotherScooterOccupiedException -> {
                safeExc.copyWithInfo("Scooter already rented", "The scooter is already rented by another user")
            }

            else -> safeExc
        }
        throw mappedExc
    }
}
