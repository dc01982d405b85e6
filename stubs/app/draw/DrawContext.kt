@file:JvmName("DrawContext")
// Stands in for the members of Compose's DrawScope the rating line calls, in compiled form: size() as
// the packed Size, toPx(dp) and drawLine with packed colour and offsets.
package app.draw

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/** The draw area's size as the packed long Size holds (width in the high 32 bits, height in the low). */
fun DrawScope.size(): Long =
    (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)

/** [dp] density-independent pixels in pixels. */
fun DrawScope.toPx(dp: Int): Float = dp.dp.toPx()

object RequestFactory {
    private fun offset(packed: Long) =
        Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

    /** DrawScope.drawLine(color, start, end, strokeWidth, cap) with the packed colour and offsets; mask bit 5 leaves the cap at Butt. */
    @JvmStatic fun drawLine(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int) {
        val strokeCap = if (mask and 0x20 != 0) StrokeCap.Butt else when (cap) {
            1 -> StrokeCap.Round
            2 -> StrokeCap.Square
            else -> StrokeCap.Butt
        }
        scope.drawLine(Color(color.toULong()), offset(start), offset(end), strokeWidth, strokeCap)
    }
}
