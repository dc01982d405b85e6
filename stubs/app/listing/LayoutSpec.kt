// Stands in for androidx.compose.foundation.lazy.LazyListState's scrollToItem under the app's name (loadPosition).
package app.listing

import androidx.compose.foundation.lazy.LazyListState

/** Scrolls at once to the item at [index], [offset] pixels into it. */
suspend fun LazyListState.loadPosition(index: Int, offset: Int) = scrollToItem(index, offset)
