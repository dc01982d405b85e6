package app.listing.effects

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/**
 * Keeps a list's scroll position when the list leaves the composition: the first visible item goes
 * to the state [index] holds and its offset to the state [offset] holds. [kind] is R8's group index.
 */
class ListStateDisposable(
    private val listState: LazyListState,
    private val index: Lazy<Any?>,
    private val offset: Lazy<Any?>,
    private val kind: Int,
) : DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        (index.value as? MutableState<Int>)?.value = listState.firstVisibleItemIndex
        (offset.value as? MutableState<Int>)?.value = listState.firstVisibleItemScrollOffset
    }
}
