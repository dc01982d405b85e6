package app.ui.components2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.State

// Index 0 draws a short horizontal line, any other index a small dot in the middle of the canvas.
class IconCanvasDrawer(
    private val paintState: State<*>,
    private val index: Int
) : (DrawScope) -> Unit {
    /**
     * paintState.value must hold a Color at draw time, otherwise the cast throws
     * ClassCastException.
     */
    override fun invoke(drawCanvas: DrawScope) {
        when (this.index) {
            0 -> with(drawCanvas) {
                // The line runs along the top edge at y = 0 from the left edge to 38 dp. At
                // density 2 it is 76 px long with a 4 px stroke.
                drawLine(
                    color = paintState.value as Color,
                    start = Offset(0f, 0f),
                    end = Offset(38.dp.toPx(), 0f),
                    strokeWidth = 2.dp.toPx()
                )
            }
            else -> with(drawCanvas) {
                // The dot is centred in the current draw size with a 2.5 dp radius, which is 5 px
                // at density 2.
                drawCircle(
                    color = paintState.value as Color,
                    center = Offset(size.width / 2, size.height / 2),
                    radius = 2.5.dp.toPx()
                )
            }
        }
    }
}
