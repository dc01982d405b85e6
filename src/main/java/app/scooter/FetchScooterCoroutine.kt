/*
 * Loads a scooter with its tariffs for a city and returns the repository's model as is, swapping
 * known SharedException codes for readable title and message pairs.
 */
package app.scooter

import app.model3.SharedException
import app.model5.ScooterWithTariffsSharedModel

suspend fun ScooterRepository.fetchScooter(
    cityId: String,
    scooterId: String
): ScooterWithTariffsSharedModel {
    try {
        return rentRepository.loadScooter(scooterId = scooterId, cityId = cityId)
    } catch (error: Exception) {
        // The codes are matched by enum ordinal, so reordering exceptionType's constants changes
        // which message each error gets; any other exception passes through unchanged.
        if (error !is SharedException) {
            throw error
        }
        // Replace known error codes with readable messages
        throw when (error.exceptionType.ordinal) {
            80 -> SharedException.copyWithInfo(error, "City not found", "The specified city was not found")
            81 -> SharedException.copyWithInfo(error, "Internal error", "Internal server error")
            84 -> SharedException.copyWithInfo(error, "Scooter already rented", "The scooter is already rented by another user")
            86 -> SharedException.copyWithInfo(error, "Scooter not found", "The specified scooter does not exist")
            else -> error
        }
    }
}
