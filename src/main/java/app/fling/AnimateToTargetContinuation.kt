package app.fling

import androidx.compose.runtime.p_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Animates `owner.positionState` toward `target`.
 */
class AnimateToTargetContinuation(
    @JvmField val owner: PullRefreshState,
    @JvmField val target: Float
) : suspend () -> Unit {

    override suspend fun invoke() {
        // The start is read when invoked, not when constructed, so the animation begins from the
        // latest position.
        val start = owner.positionState.k()
        val update = p_2(7, owner)
        // Animates from the current position to the target, feeding each frame to the update block.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            k1.e_2.e(start, target, null, update, continuation, 12)
        }
    }
}
