/*
 * Reloads the scooter's rent while api.isReadyState holds, waiting delayDuration after each load.
 */
package app.scooter

import kotlinx.coroutines.delay

internal suspend fun ScooterRepository.pollScooterStateContinuation(scooterId: String, delayDuration: Long) {
    while (api.isReadyState) {
        rentRepository.loadRent(scooterId)
        delay(delayDuration)
    }
}
