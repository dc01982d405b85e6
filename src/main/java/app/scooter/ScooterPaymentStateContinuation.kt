/*
 * Polls the city's rent status until the coroutine is cancelled, sending the current eTag with
 * each request. A LiteRentPaymentFailedException is only logged, and polling goes on. Any other
 * error leaves the loop.
 */
package app.scooter

import app.di.LogHelper
import app.model3.SharedException
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

internal suspend fun ScooterRepository.scooterPaymentStateContinuation(cityId: String, delayMillis: Long) {
    while (coroutineContext.isActive) {
        try {
            // The eTag is null while rentStates holds no value.
            val eTag = rentRepository.rentStates.value?.eTag
            rentRepository.loadRentStatus(cityId, eTag)
        } catch (e: Exception) {
            when (e) {
                is SharedException -> {
                    when (e.exceptionType) {
                        SharedException.Type.LiteRentPaymentFailedException -> {
                            LogHelper.log(2, "getScooterPaymentState failed: ${e.message}", "DEBUG_TAG_SCOOTERS_USE_CASE")
                        }

                        else -> throw e
                    }
                }

                else -> throw e
            }
        }
        // This wait also runs after a logged payment failure, so retries keep the same pace.
        delay(delayMillis)
    }
}
