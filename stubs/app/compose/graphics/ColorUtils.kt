// Stands in for Compose's RectangleShape under the name the profile screen's background uses for it
// (app.compose.graphics.ColorUtils.transparent, the shape its background is drawn in).
package app.compose.graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object ColorUtils {
    @JvmField val transparent: Shape = RectangleShape
}
