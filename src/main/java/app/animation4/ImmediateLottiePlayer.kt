/*
 * Plays the current composition through one iteration over the default ProgressRange when the flag
 * is true, and does nothing otherwise.
 */
package app.animation4

import animation.state.CompositionResultState
import animation.state.LottieAnimatableState
import animation.state.ProgressRange
import animation.state.UpdateMode
import camera2.animate
import com.airbnb.lottie.b_2

// Plays the composition once with UpdateMode.Immediately when enabled

suspend fun playImmediately(
    enabled: Boolean,
    lottieSource: LottieAnimatableState,
    compositionFlow: CompositionResultState
) {
    if (enabled) {
        // A null composition value, or one that is not a b_2, makes this cast throw.
        val lottie = compositionFlow.value as b_2
        lottieSource.animate(
            composition = lottie,
            iterations = 1,
            range = ProgressRange(),
            mode = UpdateMode.Immediately
        )
    }
}
