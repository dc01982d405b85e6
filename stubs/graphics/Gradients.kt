// Stands in for Compose's horizontal gradient brush under the name the skeleton placeholders use.
package graphics

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object Gradients {
    /** A left-to-right gradient through [colors]. */
    @JvmStatic fun brushOf(colors: List<Color>): Brush = Brush.horizontalGradient(colors)
}
