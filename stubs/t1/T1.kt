@file:JvmName("T1")
// Stand-in for R8-renamed androidx.compose.foundation.lazy members (package t1): LazyListScope's items (m)
// and LazyListState's members.
package t1

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

// Stands in for LazyListScope.items(count, key, contentType, itemContent) under its R8 name (m) in package t1;
// the item content comes as the compiled ComposableLambda. Hands on to the library.
@Suppress("UNCHECKED_CAST")
fun LazyListScope.m(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) =
    items(count, key, contentType, itemContent as @Composable LazyItemScope.(Int) -> Unit)

// Stand-in for LazyListState's scroll flag under its R8 names (package t1): h.a() is isScrollInProgress.
class ScrollProgress(private val state: LazyListState) {
    fun a(): Boolean = state.isScrollInProgress
}

val LazyListState.h: ScrollProgress get() = ScrollProgress(this)

// Stand-in for R8-renamed members of androidx.compose.foundation.lazy.LazyListState (package t1):
// j is scrollToItem.
suspend fun LazyListState.j(index: Int, scrollOffset: Int) = scrollToItem(index, scrollOffset)
