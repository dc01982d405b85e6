/*
 * Starts an endless loop only when both flags are true, and quietly skips playback if the
 * composition is not ready as a b_2.
 */
package app.animation4

import animation.state.CompositionResultState
import animation.state.LottieAnimatableState
import animation.state.ProgressRange
import animation.state.UpdateMode
import camera2.animate
import com.airbnb.lottie.b_2
import kotlinx.coroutines.delay

// Waits 1150 ms, then loops the composition with UpdateMode.OnIterationFinish

suspend fun playDelayedLoop(
    playEnabled: Boolean,
    loopEnabled: Boolean,
    lottieSource: LottieAnimatableState,
    compositionFlow: CompositionResultState
) {
    if (!playEnabled) return
    if (!loopEnabled) return

    delay(1150L)

    // A null value or one of another type ends the call here without throwing, even after the
    // delay has passed.
    val lottie = compositionFlow.value as? b_2 ?: return
    lottieSource.animate(
        composition = lottie,
        iterations = Int.MAX_VALUE,
        range = ProgressRange(),
        mode = UpdateMode.OnIterationFinish
    )
}
