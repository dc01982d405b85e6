/*
 * Suspending lambda that, on its first run, checks mapState.orders and, when the list is not
 * empty, calls listState.j(0, 0) as a suspend step; with no orders it finishes at once. create
 * copies both fields into a new instance for each run, and invoke starts that copy with a
 * successful Unit result. label is 0 before the first run and 1 while the suspend call is pending.
 */
package app.comments

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import t1.j

import app.map.state.MapState
import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation

/** Scrolls the list back to its first item when the map state has items. */
class LoadIfEmptyCoroutine(
    @JvmField val mapState: MapState,
    @JvmField val listState: LazyListState,
    completion: Continuation<Any?>?,
) : lf0.i(2, completion), (Any?, Any?) -> Any? {
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return LoadIfEmptyCoroutine(mapState, listState, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as ti0.a0_2, p2 as Continuation<Any?>) as LoadIfEmptyCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = kf0.a_2.COROUTINE_SUSPENDED
        val currentLabel = label
        // A resume with label 1 only checks the result and finishes; any other label throws.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ff0.a_2.f(result)
        } else {
            ff0.a_2.f(result)
            if (!mapState.orders.isEmpty()) {
                // label is set before the call so that, if the call suspends, the resume enters
                // the label-1 branch instead of repeating the check.
                label = 1
                val listStateCompanion = LazyListState.Saver
                if ((suspend { listState.j(0, 0) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                    return suspended
                }
            }
        }
        return Unit
    }
}
