package units

import android.content.res.Resources
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Pixel-to-dp conversion in the form the compiled sheet content calls it. */
object DensityKt {
    /** [px] pixels of the device's display in dp. */
    @JvmStatic
    fun pxToDp(px: Float, composer: Composer): Dp = (px / Resources.getSystem().displayMetrics.density).dp
}
