package app.scooter

import app.model3.SharedException
import app.model5.ScooterWithTariffsSharedModel

suspend fun ScooterRepository.fetchScooter(
    cityId: String,
    scooterId: String
): ScooterWithTariffsSharedModel {
    try {
        // The loaded model is returned as is; only failures are rewritten below.
        return rentRepository.loadScooter(cityId, scooterId)
    } catch (error: Exception) {
        if (error !is SharedException) {
            throw error
        }
        // Replace known error codes with readable messages
        throw when (error.code.ordinal) {
            80 -> SharedException.withMessage(error, "City not found", "The specified city was not found")
            81 -> SharedException.withMessage(error, "Internal error", "Internal server error")
            84 -> SharedException.withMessage(error, "Scooter already rented", "The scooter is already rented by another user")
            86 -> SharedException.withMessage(error, "Scooter not found", "The specified scooter does not exist")
            else -> error
        }
    }
}
