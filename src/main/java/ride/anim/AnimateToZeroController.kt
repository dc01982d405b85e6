/*
 * Animates a float value toward zero over successive frames. Each frame's change goes to a
 * delegate, and invalidate is called after each frame. animateToZero runs AnimationStep, which
 * halves the value, on each frame until the value is below 0.01. SettleStep then delivers any
 * remainder, so the deltas add up to the starting value. The fields are state shared across these
 * steps and are reset when the animation ends.
 */
package ride.anim

import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import androidx.compose.runtime.B
import androidx.compose.runtime.a
import androidx.compose.runtime.p
import k1.a
import r2.a

class AnimateToZeroController(
    spec: k1.v0_2
) {
    // Long.MIN_VALUE means no frame has been seen yet.
    var startTime: Long = Long.MIN_VALUE
    var anchor = ZERO
    var isAnimating = false

    var value: Float = 0f

    val preparedSpec: k1.s1_2 = spec.a(k1.r1_2.a)

    suspend fun animateToZero(
        delegate: (Float) -> Unit,
        invalidate: () -> Unit
    ) {
        if (isAnimating) {
            q1.a_2.c("animateToZero called while previous animation is running")
        }

        // A scale missing from the coroutine context counts as 1f. A zero scale sets the value to
        // zero in one frame and ends the loop.
        val motionScale: Float = coroutineContext[r2.c_2.p]?.B() ?: 1f

        isAnimating = true

        try {
            do {
                val remaining = value
                // Close enough to zero to stop animating frame by frame.
                if (abs(remaining) < 0.01f) {
                    break
                }

                coroutineContext.monotonicFrameClock.withFrameNanos(
                    AnimationStep(this, motionScale, delegate)
                )

                invalidate()
            } while (motionScale != 0f)

            // For example, starting at 1f, seven frames step from 0.5 down to 0.0078125, which is
            // below 0.01, so this step delivers the last 0.0078125.
            val remaining = value
            if (abs(remaining) != 0f) {
                coroutineContext.monotonicFrameClock.withFrameNanos(
                    SettleStep(this, delegate)
                )

                invalidate()
            }
        } finally {
            startTime = Long.MIN_VALUE
            anchor = ZERO
            isAnimating = false
        }
    }

    private class AnimationStep(
        private val self: AnimateToZeroController,
        private val motionScale: Float,
        private val delegate: (Float) -> Unit,
    ) : (Long) -> Unit {
        override fun invoke(now: Long) {
            val previousValue = self.value

            // Each frame covers half of the remaining distance; without a duration scale it jumps to zero.
            self.value = if (motionScale == 0f) 0f else previousValue / 2f
            self.startTime = now

            delegate(previousValue - self.value)
        }
    }

    private class SettleStep(
        private val self: AnimateToZeroController,
        private val delegate: (Float) -> Unit,
    ) : (Long) -> Unit {
        override fun invoke(now: Long) {
            val remaining = self.value
            self.value = 0f

            delegate(remaining)
        }
    }

    companion object {
        val ZERO = k1.o_2(0f)
    }
}
