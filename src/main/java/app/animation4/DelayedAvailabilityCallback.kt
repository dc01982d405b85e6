package app.animation4

import app.map.BaseMapController
import kotlinx.coroutines.delay

// Reports false at once without a map, otherwise true after 2000 ms

suspend fun checkAvailability(
    availabilityChecker: BaseMapController,
    resultCallback: (Boolean) -> Unit
) {
    if (!availabilityChecker.hasMap()) {
        resultCallback(false)
    } else {
        // hasMap is not checked again after the 2000 ms wait.
        delay(2000)
        resultCallback(true)
    }
}
