@file:JvmName("Listing")
// Stand-in for R8-renamed lazy-list members placed in app.listing: LazyListState's scrollToItem (j) and scroll position (d).
package app.listing

import androidx.compose.foundation.lazy.LazyListState

/** scrollToItem(index, scrollOffset) */
suspend fun LazyListState.j(index: Int, scrollOffset: Int) = scrollToItem(index, scrollOffset)

// Stands in for LazyListState's scroll position under its R8 name (d): h = the first visible item's index,
// i = its scroll offset.
class ScrollPosition(private val state: LazyListState) {
    fun h(): Int = state.firstVisibleItemIndex
    fun i(): Int = state.firstVisibleItemScrollOffset
}

val LazyListState.d: ScrollPosition get() = ScrollPosition(this)

// Stand-in for R8-renamed LazyListState members under app.listing: f and applyMode are
// animateScrollToItem, as the field-error jobs call them to bring an input row into view.
suspend fun LazyListState.f(index: Int, scrollOffset: Int) = animateScrollToItem(index, scrollOffset)

suspend fun LazyListState.applyMode(index: Int, scrollOffset: Int) = animateScrollToItem(index, scrollOffset)

/** b is scroll(priority, block): takes the list over, so a higher priority stops the user's scroll. */
suspend fun LazyListState.b(
    priority: androidx.compose.foundation.MutatePriority,
    block: suspend androidx.compose.foundation.gestures.ScrollScope.() -> Unit,
) = scroll(priority, block)
