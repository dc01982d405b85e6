// Stands in for androidx.compose.foundation.lazy.LazyListState's scrollToItem under the name the app calls it by.
@file:JvmName("LayoutSpecScroll")
package app.callbacks

import androidx.compose.foundation.lazy.LazyListState

/** Jumps at once to the item at [index], [offset] pixels into it. */
suspend fun LazyListState.scrollTo(index: Int, offset: Int) = scrollToItem(index, offset)
