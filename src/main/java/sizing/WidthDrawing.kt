package sizing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import app.ui3.AppTheme

/**
 * Drawings sized from a view's measured width in pixels (R8 lambda group): kind 6 is the chat
 * sheet's drag handle, a 4 dp round-capped line a tenth of that width long, centred at the top
 * of the canvas.
 */
class WidthDrawing(private val measuredWidth: Int, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = when (kind) {
        6 -> with(scope as DrawScope) {
            val half = measuredWidth / 20f
            val centre = size.width / 2f
            drawLine(
                Color(AppTheme.indicatorColor().toULong()),
                Offset(centre - half, 0f),
                Offset(centre + half, 0f),
                4.dp.toPx(),
                StrokeCap.Round,
            )
        }
        else -> throw IllegalStateException("WidthDrawing: no drawing for kind $kind")
    }
}
