package metrics

import android.content.res.Resources
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The window's top inset (the status bar's height, px) as the activity measures it; 0 until then, when
 * [defaultSize] (the system's status bar dimension) is used instead.
 */
object ScreenMetrics {
    @JvmField
    val sizeFlow = MutableStateFlow(0)

    @JvmStatic
    fun defaultSize(): Int {
        val resources = Resources.getSystem()
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id != 0) resources.getDimensionPixelSize(id) else 0
    }
}
