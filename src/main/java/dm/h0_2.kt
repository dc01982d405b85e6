package dm

import androidx.compose.runtime.MutableState

/**
 * The effect of a paged list (R8 lambda group, run as the suspending block of a LaunchedEffect keyed
 * on the last item shown): once the list has shown its last item, [onReachedEnd] asks for the next page.
 */
class h0_2(
    private val lastItemState: MutableState<Any?>,
    private val continuation: Any?,
    private val onReachedEnd: () -> Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (lastItemState.value != null) onReachedEnd()
        return Unit
    }
}
