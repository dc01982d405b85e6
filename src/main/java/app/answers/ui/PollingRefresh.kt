/*
 * Suspend callback that returns at once when delayMillis is zero or less and uiState is not in
 * progress; otherwise it pauses 300 ms and calls ScrollState.f(refresher, 0), so delayMillis only
 * gates the run.
 */
package app.answers.ui

import kotlinx.coroutines.delay

import app.compose.render.f

import ride.LocationModel

import ti0.a0_2
import androidx.compose.foundation.ScrollState

// Waits briefly, then scrolls the content back to the top.
class PollingRefresh(
    val delayMillis: Int,
    val uiState: LocationModel,
    val refresher: ScrollState,
) : suspend (a0_2) -> Unit {

    override suspend fun invoke(scope: a0_2) {
        if (delayMillis <= 0 && !uiState.isInProgress) {
            return
        }
        delay(300L)
        ScrollState.f(refresher, 0)
    }
}
