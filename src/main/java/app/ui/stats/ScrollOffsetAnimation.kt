/*
 * Passes an index and a pixel offset, built from saved state values, to the list state's f.
 * Nothing is passed while a scroll is in progress.
 */
package app.ui.stats

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.f
import androidx.compose.runtime.f
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.IntState
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.scrollOffsetAnimation(
    listState: LazyListState,
    firstVisibleItemIndex: IntState,
    scrollOffset2: IntState,
    scrollOffset3: IntState,
    scrollOffset1: FloatState,
) {
    // Returning here avoids interrupting a drag or fling that is still running.
    if (listState.isScrollInProgress) return
    // With a negative index the sum is negated: 10.5 and 4 give -14. Otherwise the difference is
    // used: 10.5 - 4 = 6.5, truncated to 6.
    if (firstVisibleItemIndex.intValue < 0) {
        listState.f(
            scrollOffset2.intValue,
            -(scrollOffset1.floatValue + scrollOffset3.intValue).toInt()
        )
    } else {
        listState.f(
            scrollOffset2.intValue,
            (scrollOffset1.floatValue - scrollOffset3.intValue).toInt()
        )
    }
}
