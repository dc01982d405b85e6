package app.fling

import app.dispatch2.PullCallback
import app.ui4.jf_2
import app.ui4.xf_2
import j3.a_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.ui.density.q_2

class FlingDecaySpec(
    @JvmField val sizeCalculator: PullCallback,
    @JvmField val delegate: ReceiverDispatcher,
): a_2 {

    // With source 1, negative y deltas go to the pull callback and its result is consumed on y.
    override fun F(source: Int, available: Long): Long {
            return if (source == 1) {
                // The check is strict, so a zero y delta is not passed to the callback and nothing
                // is consumed.
                if (x2.OffsetOps.f(available) < 0.0f) {
                    val width: Float = (sizeCalculator(x2.OffsetOps.f(available)) as Number).toFloat()

                    // Only y carries the callback result. x is always reported as 0.
                    jf_2.b(0f, width)
                } else {
                    0L
                }
            } else {
                0L
            }
    }

    // With source 1, positive y deltas go to the pull callback and its result is consumed on y.
    override fun c0(consumed: Long, available: Long, source: Int): Long {
            return if (source == 1) {
                if (x2.OffsetOps.f(available) > 0.0f) {
                    val width: Float = (sizeCalculator(x2.OffsetOps.f(available)) as Number).toFloat()
                    jf_2.b(0f, width)
                } else {
                    0L
                }
            } else {
                0L
            }
             }

    /**
     * Nothing is ever consumed at this stage.
     */
    override suspend fun i0(consumed: Long, available: Long): q_2 {
        return q_2(0L);
    }

    override suspend fun O(available: Long): q_2 {
        // The delegate follows the raw suspend convention, so it gets the caller's continuation.
        val released = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            delegate.invoke(q_2.c(available), continuation)
        }
        // The delegate must return a Number or the cast throws. Its value becomes the y component,
        // and x stays 0.
        return q_2(xf_2.b(0f, (released as Number).toFloat()));
    }
}
