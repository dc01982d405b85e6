package sizing

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * A drawing sized from a view's measured width (R8 lambda group): [kind] 6 is the chat sheet's
 * handle, a grey 38 dp pill centred in [width] pixels.
 */
class WidthDrawing(private val width: Int, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val draw = scope as DrawScope
        when (kind) {
            6 -> {
                val pillWidth = 38 * draw.density
                val pillHeight = 4 * draw.density
                val left = ((if (width > 0) width.toFloat() else draw.size.width) - pillWidth) / 2
                draw.drawRoundRect(
                    color = Color.LightGray,
                    topLeft = Offset(left, 0f),
                    size = Size(pillWidth, pillHeight),
                    cornerRadius = CornerRadius(pillHeight / 2),
                )
            }
            else -> throw IllegalStateException("Unknown drawing $kind")
        }
        return Unit
    }
}
