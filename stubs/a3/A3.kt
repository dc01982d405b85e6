@file:JvmName("A3")
// Stand-in for R8-renamed androidx.compose.ui.graphics.drawscope members (package a3): DrawScope and DrawContext helpers.
package a3

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawContext

/** R8-merged DrawScope helpers and string outlines */
object d_2 {
    /** drawLine(color, start, end, strokeWidth, cap) on packed values; a set mask bit means the default */
    @JvmStatic fun k(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int) {
        scope.drawLine(
            androidx.compose.ui.graphics.Color(color.toULong()), offset(start), offset(end),
            if (mask and 8 != 0) androidx.compose.ui.graphics.drawscope.Stroke.HairlineWidth else strokeWidth,
            if (mask and 16 != 0) androidx.compose.ui.graphics.drawscope.Stroke.DefaultCap else strokeCap(cap),
        )
    }

    /** drawRoundRect(color, topLeft, size, cornerRadius, alpha) on packed values */
    @JvmStatic fun q(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, alpha: Float, mask: Int) {
        scope.drawRoundRect(
            androidx.compose.ui.graphics.Color(color.toULong()),
            if (mask and 2 != 0) androidx.compose.ui.geometry.Offset.Zero else offset(topLeft),
            androidx.compose.ui.geometry.Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())),
            androidx.compose.ui.geometry.CornerRadius(Float.fromBits((cornerRadius shr 32).toInt()), Float.fromBits(cornerRadius.toInt())),
            alpha = if (mask and 32 != 0) 1f else alpha,
        )
    }

    /** sb.append(a).append(b).toString() */
    @JvmStatic fun C(a: String?, b: String?, sb: StringBuilder): String = sb.append(a).append(b).toString()

    /** sb.append(value).append(suffix).toString() */
    @JvmStatic fun F(sb: StringBuilder, value: Boolean, suffix: String?): String = sb.append(value).append(suffix).toString()

    private fun offset(p: Long) = androidx.compose.ui.geometry.Offset(Float.fromBits((p shr 32).toInt()), Float.fromBits(p.toInt()))

    private fun strokeCap(v: Int) = when (v) {
        1 -> androidx.compose.ui.graphics.StrokeCap.Round
        2 -> androidx.compose.ui.graphics.StrokeCap.Square
        else -> androidx.compose.ui.graphics.StrokeCap.Butt
    }
}

// Stands in for DrawScope's Density.toPx of an Int Dp under its R8 name (package a3): R.
fun DrawScope.R(dp: Int): Float = dp.dp.toPx()

// Stand-in for two DrawScope/DrawContext members under their R8 names (package a3): U = the
// scope's draw context, g = the context's canvas.
fun DrawScope.U(): DrawContext = drawContext

fun DrawContext.g(): Canvas = canvas

// Stand-in for two DrawScope members under their R8 names (package a3): R = Density.toPx of a Dp
// (passed as its Float value), e = the drawing area's size as a packed value (width in the high 32 bits).
fun DrawScope.R(dp: Float): Float = dp.dp.toPx()

fun DrawScope.e(): Long =
    (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)
