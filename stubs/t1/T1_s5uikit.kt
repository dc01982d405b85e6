@file:JvmName("T1S5uikit")
// Stand-in for LazyListState's scroll flag under its R8 names (package t1): h.a() is isScrollInProgress.
package t1

import androidx.compose.foundation.lazy.LazyListState

class ScrollProgress(private val state: LazyListState) {
    fun a(): Boolean = state.isScrollInProgress
}

val LazyListState.h: ScrollProgress get() = ScrollProgress(this)
