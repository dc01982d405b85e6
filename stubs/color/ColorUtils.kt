// Stands in for Compose's Color(...) factory functions under the name the code uses for them,
// giving the packed color long the compiled code passes around.
package color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object ColorUtils {
    /** Color(argb) for an ARGB value given as a long (0xAARRGGBB). */
    @JvmStatic fun colorOf(argb: Long): Long = Color(argb).value.toLong()

    /** Color(argb) for an ARGB value given as an int. */
    @JvmStatic fun colorOfInt(argb: Int): Long = Color(argb).value.toLong()

    /** The ARGB int of a packed color long (Color.toArgb). */
    @JvmStatic fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
}
