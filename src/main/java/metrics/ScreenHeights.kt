package metrics

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The window's heights in pixels: the whole height and the part the keyboard leaves visible; a
 * screen lifts its content by their difference.
 */
object ScreenHeights {
    val totalHeight = MutableStateFlow(0)
    val visibleHeight = MutableStateFlow(0)
}
