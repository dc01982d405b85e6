/*
 * Runs an animation of the owner PullRefreshState toward target as a suspend block that takes an
 * a0_2. Each call wraps a fresh AnimateToTargetContinuation, the state's mutex and
 * MutatePriority.Default in an r1_2 and hands that to c0_2.l.
 */
package app.fling

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.compose.render.r1_2
import app.compose.render.t1_2
import ti0.a0_2
import ti0.c0_2
import androidx.compose.foundation.MutatePriority

class AnimateValueContinuation(
    @JvmField val owner: PullRefreshState,
    @JvmField val target: Float
) : suspend (a0_2) -> Unit {

    override suspend fun invoke(scope: a0_2) {
        val mutex: t1_2 = owner.mutex
        val animation = AnimateToTargetContinuation(owner, target)
        val priority = MutatePriority.Default
        // Runs the animation under the state's mutex with default priority.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            c0_2.l(r1_2(priority, mutex, animation, null), continuation)
        }
    }
}
