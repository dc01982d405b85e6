package insets

import android.content.res.Resources

/** The system bars' sizes, as the platform's own dimensions give them. */
object SystemBars {
    /** The status bar's height in pixels; 0 where the platform names none. */
    @JvmStatic
    fun statusBarHeight(): Int {
        val resources = Resources.getSystem()
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    /** The navigation bar's height in pixels; 0 where the platform names none. */
    @JvmStatic
    fun navigationBarHeight(): Int {
        val resources = Resources.getSystem()
        val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
