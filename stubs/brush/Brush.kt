// Stands in for Compose's Brush.verticalGradient under the name the code uses for it.
package brush

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object Gradients {
    @JvmStatic fun vertical(colors: List<Color>): Brush = Brush.verticalGradient(colors)
}
