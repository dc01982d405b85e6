/*
 * Starts one run of the current composition when the flag is true; with the flag off nothing is
 * read or played.
 */
package app.animation4

import animation.state.CompositionResultState
import animation.state.LottieAnimatableState
import animation.state.ProgressRange
import animation.state.UpdateMode
import camera2.animate
import com.airbnb.lottie.b_2

// Plays the composition once with UpdateMode.Immediately when enabled

suspend fun loadImmediately(
    enabled: Boolean,
    lottieSource: LottieAnimatableState,
    compositionFlow: CompositionResultState
) {
    if (enabled) {
        // This hard cast throws on a null value or one that is not a b_2, unlike the looping
        // player's quiet return.
        val lottie = compositionFlow.value as b_2
        lottieSource.animate(
            composition = lottie,
            iterations = 1,
            range = ProgressRange(),
            mode = UpdateMode.Immediately
        )
    }
}
