// Stands in for Compose's Color.copy(alpha) under the name the code uses for it, giving the packed colour the
// compiled callers pass on.
package app.color

import androidx.compose.ui.graphics.Color

object ColorValue {
    @JvmStatic fun copyWithAlpha(color: Color, alpha: Float): Long = color.copy(alpha = alpha).value.toLong()
}
