/*
 * Paints a background behind a node's content: a solid color, then an optional brush at the given
 * alpha, either as a plain rectangle or filled to a shape's outline. For other shapes the outline
 * is cached with the size, layout direction and shape it was built for, and is rebuilt only when
 * one of them differs. Snapshot reads made while building it are observed, so a change to them
 * clears the cache and requests a redraw.
 */
package app.compose.render

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.unit.LayoutDirection

internal class PainterNode : Modifier.Node(), DrawModifierNode, ObserverModifierNode {
    var color: Color = Color.Transparent
    var brush: Brush? = null
    var alpha: Float = 0f
    /**
     * Must be assigned before the first draw; reading it while uninitialized throws.
     */
    lateinit var shape: Shape

    // Outline cached together with the inputs it was created from.
    private var lastSize: Size = Size.Zero
    /**
     * Starts null, so the first outlined draw always builds an outline, since layoutDirection is
     * never null.
     */
    private var lastLayoutDirection: LayoutDirection? = null
    private var lastOutline: Outline? = null
    private var lastShape: Shape? = null
    private var tmpOutline: Outline? = null

    override fun ContentDrawScope.draw() {
        // Identity check: only the RectangleShape object takes this path and skips outline
        // creation.
        if (shape === RectangleShape) {
            if (color != Color.Unspecified) {
                drawRect(color = color)
            }
            val brush = brush
            if (brush != null) {
                drawRect(brush = brush, alpha = alpha)
            }
        } else {
            var outline: Outline?
            if (size == lastSize && layoutDirection == lastLayoutDirection && lastShape == shape) {
                outline = lastOutline!!
            } else {
                // Reads made while creating the outline are observed, so a change resets the cache.
                observeReads { tmpOutline = shape.createOutline(size, layoutDirection, this) }
                outline = tmpOutline
                tmpOutline = null
            }
            lastOutline = outline
            lastSize = size
            lastLayoutDirection = layoutDirection
            lastShape = shape
            outline!!
            if (color != Color.Unspecified) {
                drawOutline(outline, color = color)
            }
            val brush = brush
            if (brush != null) {
                drawOutline(outline, brush = brush, alpha = alpha)
            }
        }
        // Content is drawn last, so it sits above the color and brush.
        drawContent()
    }

    override fun onObservedReadsChanged() {
        lastSize = Size.Unspecified
        lastLayoutDirection = null
        lastOutline = null
        lastShape = null
        invalidateDraw()
    }
}
