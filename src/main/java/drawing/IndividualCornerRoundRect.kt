package drawing

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Fills a rectangle at topLeft of the given size whose four corners each have their own radius,
 * given clockwise from the top left.
 */
fun DrawScope.drawIndividualCornerRoundRect(
    color: Color,
    topLeft: Offset,
    size: Size,
    topLeftRadius: CornerRadius,
    topRightRadius: CornerRadius,
    bottomRightRadius: CornerRadius,
    bottomLeftRadius: CornerRadius,
) {
    val path = Path()
    path.addRoundRect(
        RoundRect(
            left = topLeft.x,
            top = topLeft.y,
            right = topLeft.x + size.width,
            bottom = topLeft.y + size.height,
            topLeftCornerRadius = topLeftRadius,
            topRightCornerRadius = topRightRadius,
            bottomRightCornerRadius = bottomRightRadius,
            bottomLeftCornerRadius = bottomLeftRadius,
        )
    )
    drawPath(path, color)
}
