// Stands in for Compose's graphics helpers under the name the code uses for them: the rectangle shape
// (the default shape of a background), color alpha and ARGB conversion on packed color longs.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb

object ColorUtils {
    @JvmField val defaultShape: Shape = RectangleShape
    @JvmField val rectangle: Shape = RectangleShape
    @JvmField val rectangleShape: Shape = RectangleShape
    @JvmStatic fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
