package app.animation4

import app.geometry2.Rect2
import app.ui.graphics.OutlineFactory
import app.ui.graphics.RectOutline
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Clips to a fixed width from the left edge, using the full height of the given size.
 */
internal class WidthOutlineFactory(val width : Float) : OutlineFactory {
    // The height is packed into the lower 32 bits of the size.
    override fun createOutline(size: Long, layoutDirection: LayoutDirection, density: Density) =
        RectOutline(Rect2(0f, 0f, width, Float.fromBits((size and 0xFFFFFFFFL).toInt())))
}
