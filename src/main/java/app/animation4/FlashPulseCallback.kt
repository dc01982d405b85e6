package app.animation4

import kotlinx.coroutines.delay

// Sets both callbacks to false, then to true after 350 ms

suspend fun flashPulse(
    primaryCallback: (Boolean) -> Unit,
    secondaryCallback: (Boolean) -> Unit
) {
    primaryCallback(false)
    secondaryCallback(false)

    // If cancelled during this wait, both callbacks stay false.
    delay(350)

    primaryCallback(true)
    secondaryCallback(true)
}
