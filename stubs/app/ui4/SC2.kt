// Stand-in for the R8-renamed BorderStrokeKt (app.ui4.sc_2): a = BorderStroke(width, color) from a packed
// color and a raw Dp width.
package app.ui4

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object sc_2 {
    @JvmStatic fun a(color: Long, width: Float): BorderStroke = BorderStroke(Dp(width), Color(color.toULong()))
}
