// Stands in for Compose's Color (a value boxed as the Color class) and Color.copy(alpha) under the name the
// code uses for them.
package graphics

import androidx.compose.ui.graphics.Color

object ColorValue {
    operator fun invoke(color: Color): Color = color
    @JvmStatic fun copyAlpha(color: Color, alpha: Float): Color = color.copy(alpha = alpha)
}
