/*
 * Single-step coroutine that passes scrollState and the negated value of scrollState.h() to r3_2.i
 * as a suspend call, then finishes. create copies the scroll state into a fresh instance, and
 * invoke starts it with a successful Unit. label 0 means not started and 1 means waiting on
 * r3_2.i; other labels throw.
 */
package app.comments

import app.compose.render.h
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import ride.anim.r3_2
import androidx.compose.foundation.ScrollState
import kotlin.coroutines.Continuation

/** Scrolls [scrollState] back by its current value, i.e. to the start. */
class ScrollToStartCoroutine(
    @JvmField val scrollState: ScrollState,
    completion: Continuation<Any?>?,
) : lf0.i(2, completion), (Any?, Any?) -> Any? {
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ScrollToStartCoroutine(scrollState, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as ti0.a0_2, p2 as Continuation<Any?>) as ScrollToStartCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = kf0.a_2.COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            // Set before the call so that a suspended call resumes in the label-1 branch, which
            // only rethrows a failure.
            label = 1
            val scrollState = scrollState
            // h() is read once when the call starts; for a value of 240, the amount passed is
            // -240f.
            if ((suspend { r3_2.i(scrollState, (0 - scrollState.h()).toFloat()) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
