/*
 * Counts down an offer by writing the remaining fraction of its lifetime into a float state about
 * every 16 ms.
 */
package app.offer

import androidx.compose.runtime.k
import androidx.compose.runtime.l
import app.coroutines.ChannelFactory
import ride.model.HaggleOfferUiModel
import androidx.compose.runtime.MutableFloatState

suspend fun ProgressCountdown(viewModel: HaggleOfferUiModel, progress: MutableFloatState) {
    var remaining = (viewModel.remainingSeconds ?: 0).toFloat()
    while (progress.k() > 0.0f) {
        progress.l(remaining / (viewModel.ttlSeconds ?: 0))
        // Taking 0.016 seconds per 16 ms pause keeps pace with real time. For example, with
        // ttlSeconds 20 the ratio falls by 0.0008 each tick.
        remaining -= 0.016f
        ChannelFactory.delay(
            16L,
        )
    }
}
