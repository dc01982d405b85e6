package camera2

import animation.state.AnimationStartJob
import animation.state.LottieAnimatableState
import animation.state.ProgressRange
import animation.state.UpdateMode
import com.airbnb.lottie.LottieComposition
import kotlinx.coroutines.sync.withLock

/**
 * Plays [composition] over [range] for [iterations] passes at the state's current speed, from the
 * state's current iteration; [mode] says whether a cancelled play stops at once or finishes its
 * pass. One play at a time: a second call waits for the first to end.
 */
suspend fun LottieAnimatableState.animate(
    composition: LottieComposition?,
    iterations: Int,
    range: ProgressRange,
    mode: UpdateMode,
) {
    mutex.withLock {
        val speed = getSpeed()
        // Backward playback starts from the end of the range.
        val startProgress = if (speed < 0f) range.max else 0f
        AnimationStartJob(this, getIteration(), iterations, false, speed, range, composition, startProgress, mode).run()
    }
}
