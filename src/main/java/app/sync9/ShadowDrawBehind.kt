package app.sync9

import a3.*
import y2.*
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class ShadowDrawBehind(
    val paint: Paint,
    val fillColor: Int,
    val shadowRadius: Float,
    val offsetX: Float,
    val offsetY: Float,
    val shadowColor: Int,
    val cornerRadius: Float,
) : (DrawScope) -> Unit {

    override fun invoke(p1: DrawScope) {
        val canvas = p1.U().g()
        val frameworkPaint = paint.a
        frameworkPaint.color = fillColor
        frameworkPaint.setShadowLayer(p1.R(shadowRadius), p1.R(offsetX), p1.R(offsetY), shadowColor)
        // the size is packed as two float bit patterns: width in the high half, height in the low half
        val width = Float.fromBits((p1.e() shr 32).toInt())
        // E.g. 100f by 50f packs as 0x42C80000_42480000.
        val height = Float.fromBits((p1.e() and 0xffffffffL).toInt())
        // The rect starts at the origin, and both corner radii use cornerRadius.
        canvas.j(0f, 0f, width, height, p1.R(cornerRadius), p1.R(cornerRadius), paint)
    }
}
