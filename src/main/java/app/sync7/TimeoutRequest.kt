/*
 * Suspends until the screen state's awaitTimeout returns for the given seconds.
 */
package app.sync7

import app.navigation6.ScreenState

class TimeoutRequest(
    private val screenState: ScreenState
) {
    suspend operator fun invoke(seconds: Long) {
        screenState.awaitTimeout(seconds)
    }
}
