@file:JvmName("ListingS5screens")
// Stands in for LazyListState's scroll position under its R8 name (d): h = the first visible item's index,
// i = its scroll offset.
package app.listing

import androidx.compose.foundation.lazy.LazyListState

class ScrollPosition(private val state: LazyListState) {
    fun h(): Int = state.firstVisibleItemIndex
    fun i(): Int = state.firstVisibleItemScrollOffset
}

val LazyListState.d: ScrollPosition get() = ScrollPosition(this)
