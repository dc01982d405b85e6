@file:JvmName("T1S7trip")
// Stand-in for R8-renamed members of androidx.compose.foundation.lazy.LazyListState (package t1, see T1.kt):
// j is scrollToItem.
package t1

suspend fun v_2.j(index: Int, scrollOffset: Int) = scrollToItem(index, scrollOffset)
