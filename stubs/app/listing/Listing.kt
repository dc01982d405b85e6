@file:JvmName("Listing")
// Stand-in for R8-renamed lazy-list types placed in app.listing: LazyListState (v_2) and the item scope (b_2).
package app.listing

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState

typealias v_2 = LazyListState
typealias b_2 = LazyItemScope

/** scrollToItem(index, scrollOffset) */
suspend fun LazyListState.j(index: Int, scrollOffset: Int) = scrollToItem(index, scrollOffset)
