/*
 * Books the starter's scooter in its city at the user's current location. Any failure is caught,
 * reported to ErrorHook and sent through the message handler.
 */
package app.orders

import app.model5.GeoPoint2
import app.scooter2.AlriNexStarter
import errors.ErrorHook

class CommandRunner(private val context: AlriNexStarter) {
    suspend fun run() {
        val point = context.userLocation

        val result = runCatching {
            context.scootersRentUseCase.book(
                scooterId = context.scooter.id,
                cityId = context.cityId,
                location = GeoPoint2(point.latitude, point.longitude)
            )
        }

        // The whole stack trace text, not just the message, is submitted.
        result.onFailure {
            ErrorHook.onError()
            val error = it.stackTraceToString()
            context.messageHandler.submitQuery(error)
        }
    }
}
