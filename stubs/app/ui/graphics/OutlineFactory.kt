// Stands in for Compose's Shape and Outline.Rectangle under the names the code uses for them: a
// shape that builds its outline from the size packed in a long (width high, height low).
package app.ui.graphics

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import app.geometry2.Rect2

interface OutlineFactory : Shape {
    fun createOutline(size: Long, layoutDirection: LayoutDirection, density: Density): Outline

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        createOutline((size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL), layoutDirection, density)
}

/** The rectangle outline of [rect]. */
fun RectOutline(rect: Rect2): Outline = Outline.Rectangle(Rect(rect.left, rect.top, rect.right, rect.bottom))
