// Stands in for Compose's RectangleShape under the name the code uses for it.
package shapes

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object PlainShapes {
    @JvmField val rectangle: Shape = RectangleShape
}
