// Stands in for Compose's RectangleShape under the name the profile screen's background call takes it
// by (app.compose.graphics.ColorUtils.transparent, the shape of a plain background).
@file:JvmName("ColorUtilsS6net")

package app.compose.graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object ColorUtils {
    @JvmField val transparent: Shape = RectangleShape
}
