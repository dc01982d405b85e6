/*
 * Resumes a rent and rethrows each failure. Only CityNotFoundException and
 * FailedToReportLocationException are rewritten with a user-facing title and message. Other
 * SharedException types and all other exceptions propagate unchanged.
 */
package app.scooter

import app.model3.SharedException

internal suspend fun ScooterRepository.reserveScooterContinuation(cityId: String, scooterId: String, request: app.model5.GeoPoint2) {
    try {
        rentRepository.resumeRent(cityId, scooterId, request)
    } catch (e: Exception) {
        val safeExc = when (e) {
            is SharedException -> e
            else -> throw e
        }
        // Distance and occupied-scooter failures are not remapped in this flow.
        val mappedExc = when (safeExc.exceptionType) {
            SharedException.Type.CityNotFoundException ->
                safeExc.copyWithInfo("City not found", "The specified city was not found")

            SharedException.Type.FailedToReportLocationException -> {
                safeExc.copyWithInfo("Internal error", "Internal server error")
            }

            else -> safeExc
        }
        throw mappedExc
    }
}
