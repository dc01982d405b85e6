/*
 * Two-step scroll coroutine: it first moves the pager to page when that page exists, then scrolls
 * the list to the same index with an offset derived from offset. label tracks the step: 0 before
 * the first run, 1 after the pager scroll suspended, and 2 after the list scroll suspended. create
 * copies the four values into a new instance, and invoke starts it with a successful Unit.
 */
package app.comments

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation

/** Moves the pager to [page] when it exists, then scrolls the list to the same index. */
class ScrollToPageCoroutine(
    @JvmField val page: Int,
    @JvmField val pagerState: androidx.compose.foundation.pager.PagerState,
    @JvmField val scrollState: LazyListState,
    @JvmField val offset: Float,
    completion: Continuation<Any?>?,
) : lf0.i(2, completion), (Any?, Any?) -> Any? {
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ScrollToPageCoroutine(page, pagerState, scrollState, offset, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as ti0.a0_2, p2 as Continuation<Any?>) as ScrollToPageCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = kf0.a_2.COROUTINE_SUSPENDED
        val currentLabel = label
        val page = page
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                // Resuming at 2 means the list scroll finished; getOrThrow rethrows its failure,
                // otherwise the coroutine returns.
                if (currentLabel != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                result.getOrThrow()
                return Unit
            }
            // Resuming at 1 falls through to the list scroll below.
            result.getOrThrow()
        } else {
            result.getOrThrow()
            // A negative page stops before either scroll.
            if (page < 0) {
                return Unit
            }
            val pagerState = pagerState
            // A page at or past pageCount skips the pager scroll but still reaches the list scroll
            // with that index.
            if (page < pagerState.pageCount && pagerState.pageCount != 0) {
                label = 1
                if ((suspend { pagerState.scrollToPage(page, 0.0f) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                    return suspended
                }
            }
        }
        // The offset is truncated toward zero, then negated: 12.7 gives -12, and -5.9 gives 5.
        val scrollOffset = -offset.toInt()
        label = 2
        if ((suspend { scrollState.scrollToItem(page, scrollOffset) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
            return suspended
        }
        return Unit
    }
}
