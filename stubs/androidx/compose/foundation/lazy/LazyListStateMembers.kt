@file:JvmName("LazyListStateMembers")
// Stand-in for LazyListState's member as the shrunk build names it: f(index, offset) = scrollToItem.
package androidx.compose.foundation.lazy

/** Scrolls at once to the item at [index], [scrollOffset] pixels into it. */
suspend fun LazyListState.f(index: Int, scrollOffset: Int) = scrollToItem(index, scrollOffset)
