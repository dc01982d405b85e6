package feed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The feed's view model: [loader] loads the feed; load runs it in the caller's coroutine. */
class FeedViewModel(private val loader: suspend () -> Unit) {
    companion object {
        /** The static bridge of the suspend reference `FeedViewModel::load`: may return COROUTINE_SUSPENDED. */
        @JvmStatic
        fun load(vm: FeedViewModel, continuation: Continuation<Any?>): Any? =
            vm.loader.startCoroutineUninterceptedOrReturn(continuation)
    }
}
