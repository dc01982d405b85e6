package insets

import android.content.res.Resources
import kotlinx.coroutines.flow.StateFlow

/**
 * The height in pixels of the system area under the screen content (the navigation bar), as the
 * window reports it; 0 until the first insets arrive.
 */
object BottomInsets {
    val height: StateFlow<Int> get() = KeyboardInsets.navigationBarHeight

    /** The height to keep clear before the window has reported one: a 48 dp navigation bar. */
    fun defaultHeight(): Int = (48 * Resources.getSystem().displayMetrics.density).toInt()
}
