package preorder

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import theme.AppColors

/**
 * Draws a sheet's drag handle (R8 lambda group; [kind] 0): a 4-high rounded bar a tenth of the
 * view's [width] wide, centred at the top of the canvas.
 */
class WidthDrawLambda(private val width: Int, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val draw = p1 as DrawScope
        val barWidth = width / 10f
        draw.drawRoundRect(
            AppColors.handle(),
            topLeft = Offset((draw.size.width - barWidth) / 2f, 0f),
            size = Size(barWidth, 4f * draw.density),
            cornerRadius = CornerRadius(2f * draw.density),
        )
    }
}
