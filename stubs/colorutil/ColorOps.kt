// Stands in for Compose's Color.copy(alpha = ...) under the name the code uses for it.
package colorutil

import androidx.compose.ui.graphics.Color

object ColorOps {
    @JvmStatic
    fun withAlpha(color: Color, alpha: Float): Color = color.copy(alpha = alpha)
}
