package units

import android.content.res.Resources
import kotlin.math.roundToInt

/** Density conversions for code that has no Compose density at hand. */
object DensityUtils {
    /** [dp] in pixels of the device's display, rounded. */
    @JvmStatic
    fun toPixels(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
