package app.ui5

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

/**
 * Draws a map marker's bubble across the canvas width: a rounded box [bubbleHeight] high in
 * [markerColor] with a [contentColor] rim, a pointer [pointerWidth] wide and [spacing] high under
 * its middle, and below that a dot [smallSpacing] across marking the exact point.
 */
fun DrawScope.drawMarkerBubble(
    smallSpacing: Dp, bubbleHeight: Dp, spacing: Dp, pointerWidth: Dp, cornerRadius: Dp, contentColor: Color, markerColor: Color,
) {
    val bubble = bubbleHeight.toPx()
    val pointerHeight = spacing.toPx()
    val halfPointer = pointerWidth.toPx() / 2f
    val centerX = size.width / 2f
    val radius = CornerRadius(cornerRadius.toPx().coerceAtMost(bubble / 2f))
    drawRoundRect(markerColor, Offset.Zero, Size(size.width, bubble), radius)
    drawRoundRect(contentColor, Offset.Zero, Size(size.width, bubble), radius, style = Stroke(1f))
    val pointer = Path().apply {
        moveTo(centerX - halfPointer, bubble)
        lineTo(centerX + halfPointer, bubble)
        lineTo(centerX, bubble + pointerHeight)
        close()
    }
    drawPath(pointer, markerColor)
    val dot = smallSpacing.toPx() / 2f
    drawCircle(markerColor, dot, Offset(centerX, bubble + pointerHeight + dot))
}
