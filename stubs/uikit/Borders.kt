// Stands in for Compose foundation's Modifier.border under the name the payment rows call it by: the
// width in dp as a float, the colour as a Color or a packed long.
package uikit

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import drawing.colorOf

object Borders {
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Any?, shape: Shape): Modifier = modifier.border(Dp(width), colorOf(color), shape)
}
