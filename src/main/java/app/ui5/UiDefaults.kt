package app.ui5

import android.content.res.Resources

/** Sizes the screens' defaults are given in dp, in pixels at the device's density. */
object UiDefaults {
    /** [dp] in pixels, e.g. the anchored sheets' fling velocity threshold (125 dp a second). */
    @JvmStatic
    fun create(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density
}
