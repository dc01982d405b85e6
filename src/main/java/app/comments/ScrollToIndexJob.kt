/*
 * Jumps a lazy list to a stored index without animation. It does nothing while a scroll is
 * running, or when the index is negative or not below the item count.
 */
package app.comments

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

internal class ScrollToIndexJob(
    val listState: LazyListState,
    val index: Int,
) {
    suspend fun CoroutineScope.invoke() {
        if (listState.isScrollInProgress) return
        if (index < 0) return
        if (index < listState.layoutInfo.totalItemsCount) {
            listState.scrollToItem(index)
        }
    }
}
