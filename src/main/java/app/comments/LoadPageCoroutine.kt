/*
 * Coroutine step that builds LoadPageBlock from the same five values and hands it to ti0.c0_2.J
 * together with the dispatcher and itself as continuation. create copies the fields into a fresh
 * instance, and invoke starts it with Unit as the result. label is 0 before the first run and 1
 * while J has not finished; a resume at 1 only passes the result to ff0.a_2.f and returns Unit.
 */
package app.comments

import kotlin.coroutines.Continuation
import kotlinx.collections.immutable.ImmutableList

/** Runs [LoadPageBlock] for the given page on the `ti0.l0_2.a` dispatcher. */
class LoadPageCoroutine(
    @JvmField val index: Int,
    @JvmField val pagerState: xf.x_2,
    @JvmField val animate: Boolean,
    @JvmField val state: ImmutableList<Any?>,
    @JvmField val onScrolled: (Int) -> Unit,
    completion: Continuation<Any?>?,
) : lf0.i(2, completion), (Any?, Any?) -> Any? {
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return LoadPageCoroutine(index, pagerState, animate, state, onScrolled, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as ti0.a0_2, p2 as Continuation<Any?>) as LoadPageCoroutine).invokeSuspend(Unit)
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
            // The block gets null as its own completion; this coroutine is passed to J as the
            // continuation instead.
            val block = LoadPageBlock(index, pagerState, animate, state, onScrolled, null)
            // Set before the call so that a suspended J resumes in the label-1 branch rather than
            // building a second block.
            label = 1
            if (ti0.c0_2.J(dispatcher, block, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
