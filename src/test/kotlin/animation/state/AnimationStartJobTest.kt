package animation.state

import androidx.compose.runtime.MonotonicFrameClock
import com.airbnb.lottie.LottieComposition
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test

/** A Lottie play that finishes its pass when cancelled (OnIterationFinish). */
class AnimationStartJobTest {
    /** Cancelled in its second pass, the play runs that pass to its end and stays on it. */
    @Test
    fun cancelledPlayEndsOnTheIterationItWasIn() = runBlocking {
        // each frame is 100 ms of a 1 s composition
        val clock = object : MonotonicFrameClock {
            var now = 0L
            override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
                yield()
                now += 100_000_000L
                return onFrame(now)
            }
        }
        val composition = object : LottieComposition() {
            override fun getDuration() = 1000f
        }
        val state = LottieAnimatableState()
        val play = launch(clock) {
            AnimationStartJob(state, 1, 5, false, 1f, ProgressRange(), composition, 0f, UpdateMode.OnIterationFinish).run()
        }
        while (state.getIteration() < 2) yield()
        play.cancel()
        play.join()
        assertEquals(2, state.getIteration())
        assertEquals(1f, state.value as Float, 0f)
    }
}
