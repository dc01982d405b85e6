// Stand-in for Compose's BitmapPainter under the name R8 gave it in graphics.painter, in the form Java can build
// (the real constructor takes value-class offsets): draws the whole image through the real BitmapPainter.
package graphics.painter

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

class BitmapPainter(image: ImageBitmap) : Painter() {
    private val painter = androidx.compose.ui.graphics.painter.BitmapPainter(image)

    override val intrinsicSize: Size
        get() = painter.intrinsicSize

    override fun DrawScope.onDraw() {
        with(painter) { draw(size) }
    }
}
