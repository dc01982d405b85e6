/*
 * Clips to a full-height rectangle whose left and right edges are fractions of the width.
 */
package app.ui.draw

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class FractionCutShape(
    private val widthFraction: Float,
    private val heightFraction: Float,
) : Shape {

    /**
     * The left edge is width times widthFraction, capped at width minus 1. The right edge is width
     * times heightFraction, at least 1. With width 100, 0.2 and 0.8, the rectangle spans 20 to 80.
     */
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        Outline.Rectangle(
            Rect(
                left = (size.width * widthFraction).coerceAtMost(size.width - 1.0f),
                top = 0f,
                right = (size.width * heightFraction).coerceAtLeast(1f),
                bottom = size.height,
            )
        )
}
