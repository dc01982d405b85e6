// Stands in for Compose's RectangleShape under the second name the code uses for it.
package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object GraphicsShapes {
    @JvmField val rectangle: Shape = RectangleShape
}
