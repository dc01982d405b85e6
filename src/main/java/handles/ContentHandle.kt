package handles

import androidx.compose.foundation.lazy.LazyListState

/** What a screen's content keeps across recompositions: the scroll position of its list. */
class ContentHandle {
    @JvmField
    val listState = LazyListState()
}
