/*
 * Starts a Lottie playback run on a shared LottieAnimatableState. run first writes every start
 * parameter into that state, then either stops at once or steps frames until advanceFrame returns
 * false. The playing flag is true only around the frame loop and is cleared on every exit.
 * UpdateMode decides whether cancellation stops the loop at once or lets it finish the current
 * iteration.
 */
package animation.state

import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.runtime.withFrameNanos
import com.airbnb.lottie.LottieComposition
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

class AnimationStartJob(
    val controllerState: LottieAnimatableState,
    val startIteration: Int,
    val iterations: Int,
    val reverse: Boolean,
    val speed: Float,
    val progressRange: ProgressRange,
    val composition: LottieComposition?,
    val progress: Float,
    val useFrameAnimation: UpdateMode

) {
    /**
     * Needs a coroutine context with a Compose frame clock, since withFrameNanos waits on one.
     */
    suspend fun run() {
        with(controllerState) {
            val initialProgress = this@AnimationStartJob.progress
            this.setIteration(startIteration)
            // Inside with, names on the left resolve to the state's holders, while the qualified
            // this reads this job's own values.
            iterations.value = this@AnimationStartJob.iterations
            isAtEnd.value = reverse
            this.speed.value = this@AnimationStartJob.speed
            compositionState.value = progressRange
            composition.value = this@AnimationStartJob.composition
            setProgressOffset(initialProgress)
            useSnapping.value = false
            lastFrameNanos.value = Long.MIN_VALUE
        }

        // Without a composition no frame is stepped; the values written above stay, but playing is
        // false.
        if (composition == null) {
            LottieAnimatableState.setPlaying(controllerState, false)
            return
        }

        // Infinite speed skips all frames: progress jumps to getTotalDuration() and the iteration
        // becomes the requested count, e.g. iterations 3 ends at iteration 3.
        if (speed.isInfinite()) {
            val end = controllerState.getTotalDuration()
            controllerState.setProgressOffset(end)
            LottieAnimatableState.setPlaying(controllerState, false)
            controllerState.setIteration(iterations)
            return
        }

        LottieAnimatableState.setPlaying(controllerState, true)
        try {
            // In OnIterationFinish mode the frame loop runs under NonCancellable, so it keeps stepping after
            // the caller is cancelled. From then on it uses the current iteration as its limit.
            val frameContext = when (useFrameAnimation) {
                UpdateMode.Immediately -> EmptyCoroutineContext
                UpdateMode.OnIterationFinish -> NonCancellable
            }
            // The caller's job is read here, outside the frame context, to see whether it was cancelled
            val parentJob = coroutineContext.job

            withContext(frameContext) {
                do {
                    // Example: OnIterationFinish, iterations 3, caller cancelled while
                    // getIteration() is 1, so advanceFrame receives 1 instead of 3.
                    val frameIterations =
                        if (useFrameAnimation == UpdateMode.OnIterationFinish && !parentJob.isActive) controllerState.getIteration() else iterations
                    // An Int.MAX_VALUE limit means endless looping and uses the Compose frame call
                    // meant for infinite animations.
                    val keepRunning = if (frameIterations == Int.MAX_VALUE) {
                        withInfiniteAnimationFrameNanos { frameTimeNanos ->
                            LottieAnimatableState.advanceFrame(controllerState, frameIterations, frameTimeNanos)
                        }
                    } else {
                        withFrameNanos { frameTimeNanos ->
                            LottieAnimatableState.advanceFrame(controllerState, frameIterations, frameTimeNanos)
                        }
                    }
                } while (keepRunning)
            }
            // After a NonCancellable loop ends, this rethrows the caller's cancellation instead of
            // returning normally.
            coroutineContext.ensureActive()
        } finally {
            LottieAnimatableState.setPlaying(controllerState, false)
        }
    }
}
