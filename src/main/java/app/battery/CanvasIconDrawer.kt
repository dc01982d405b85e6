/*
 * Draws an icon into a Compose DrawScope: a body of three equal-width rounded segments laid left
 * to right, then a narrower tip on the right. Each part gets its own color, paint1 through paint4
 * in order. All sizes derive from the canvas size plus fixed dp gaps and radii. Because the class
 * is a function of DrawScope, an instance can be passed wherever a draw lambda is expected.
 */
package app.battery

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import drawing.drawIndividualCornerRoundRect

class CanvasIconDrawer(
    val paint1: Color,
    val paint2: Color,
    val paint3: Color,
    val paint4: Color,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val canvasWidth = scope.size.width
        val canvasHeight = scope.size.height
        with(scope) {
            val spacing = 1.5f.dp.toPx()
            val percentageOfBody = 0.3f
            // The tip width follows the canvas height, not its width, so a wider canvas only
            // widens the body.
            val tipWidth = canvasHeight * percentageOfBody
            // The body takes whatever remains after the tip and the single gap before it.
            val bodyWidth = canvasWidth - tipWidth - spacing
            // At density 2 on a 39×20 px canvas: spacing 3, tip 6, body 30, each segment (30 − 6)
            // / 3 = 8, at x 0, 11, 22.
            val assemblerNoseWidth = (bodyWidth - spacing * 2) / 3f
            // The larger radius rounds the outer corners, and the smaller one rounds the corners
            // where segments meet.
            val assemblerNoseCornerRadius = CornerRadius(4.dp.toPx())
            val assemblerCornerRadius = CornerRadius(2.dp.toPx())
            // Три сегмента одинаковой ширины с отступом spacing между ними и выступ справа
            drawIndividualCornerRoundRect(
                paint1,
                Offset(0f, 0f),
                Size(assemblerNoseWidth, canvasHeight),
                assemblerNoseCornerRadius,
                assemblerCornerRadius,
                assemblerCornerRadius,
                assemblerNoseCornerRadius
            )

            // The middle segment has no outer edge, so a uniform small radius via the standard
            // drawRoundRect is enough.
            drawRoundRect(
                color = paint2,
                topLeft = Offset(assemblerNoseWidth + spacing, 0f),
                size = Size(assemblerNoseWidth, canvasHeight),
                cornerRadius = assemblerCornerRadius
            )

            drawIndividualCornerRoundRect(
                paint3,
                Offset(2 * (assemblerNoseWidth + spacing), 0f),
                Size(assemblerNoseWidth, canvasHeight),
                assemblerCornerRadius,
                assemblerNoseCornerRadius,
                assemblerNoseCornerRadius,
                assemblerCornerRadius
            )

            // The tip starts one gap past the body and spans the middle half of the height: on a
            // 20 px tall, 39 px wide canvas it is 6×10 at x 33, y 5, ending flush at 39.
            drawIndividualCornerRoundRect(
                paint4,
                Offset(bodyWidth + spacing, canvasHeight * 0.25f),
                Size(tipWidth, canvasHeight * 0.5f),
                CornerRadius.Zero,
                assemblerNoseCornerRadius,
                assemblerNoseCornerRadius,
                CornerRadius.Zero
            )
        }
    }
}
