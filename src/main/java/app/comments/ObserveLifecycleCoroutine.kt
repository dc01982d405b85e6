/*
 * Coroutine step that builds LifecycleObserverBlock from the list state, item list, lifecycle
 * owner and onEvent callback, then passes it to ti0.c0_2.J with the dispatcher and itself as
 * continuation. create copies the four values into a new instance, and invoke starts it with Unit.
 * A label of 0 means not started and 1 means waiting on J. Resuming at 1 checks the result and
 * returns Unit, and any other label throws.
 */
package app.comments

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlinx.collections.immutable.ImmutableList

/** Runs [LifecycleObserverBlock] on the `ti0.l0_2.a` dispatcher. */
class ObserveLifecycleCoroutine(
    @JvmField val listState: LazyListState,
    @JvmField val state: ImmutableList<Any?>,
    @JvmField val lifecycleOwner: androidx.lifecycle.n_2,
    @JvmField val onEvent: (Int) -> Unit,
    completion: Continuation<Any?>?,
) : lf0.i(2, completion), (Any?, Any?) -> Any? {
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return ObserveLifecycleCoroutine(listState, state, lifecycleOwner, onEvent, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as ti0.a0_2, p2 as Continuation<Any?>) as ObserveLifecycleCoroutine).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = kf0.a_2.COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ff0.a_2.f(result)
        } else {
            ff0.a_2.f(result)
            val dispatcher = ti0.l0_2.a
            val block = LifecycleObserverBlock(listState, state, lifecycleOwner, onEvent, null)
            // label changes before J is called, so a resume after suspension skips building a
            // second block.
            label = 1
            if (ti0.c0_2.J(dispatcher, block, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
