// Stands in for Compose UI's graphics-layer internals under the names an R8-merged lambda group
// uses: the clip it sets on the layer scope (the path held in a ClipPathHolder), and the layer
// blocks that layout and drag-and-drop nodes carry. Hands on to GraphicsLayerScope.
package drawing

import androidx.compose.ui.graphics.GraphicsLayerScope
import textinput.ClipPathHolder
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

/** Clips the layer to [clip]'s path. */
fun GraphicsLayerScope.applyClip(clip: ClipPathHolder) {
    shape = clip
}

fun GraphicsLayerScope.setClipEnabled(enabled: Boolean) {
    clip = enabled
}

/** A node that places its child with a graphics-layer block. */
interface LayoutHolder {
    val layerBlock: GraphicsLayerScope.() -> Unit
}

/** A drag-and-drop node that places its child with its own layer block. */
interface DropContainer {
    val dropHandler: GraphicsLayerScope.() -> Unit
}

// Stands in for Compose's DrawScope members and its drawLine, drawCircle and drawRoundRect (the compiled forms:
// colours, offsets, sizes and corner radii packed in longs, a default mask) under the names the code uses
// for them; each hands on to the library.

/** The pixels of [dp] density-independent pixels. */
fun DrawScope.toPx(dp: Float): Float = Dp(dp).toPx()

/** The pixels of [dp] density-independent pixels. */
fun DrawScope.toPx(dp: Int): Float = Dp(dp.toFloat()).toPx()

/** The drawing area's size, packed (width in the high 32 bits, height in the low 32). */
fun DrawScope.size(): Long = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)

/** A colour as the compiled code hands it over: a packed long, a Color, or a lazy one. */
fun colorOf(color: Any?): Color = when (color) {
    is Color -> color
    is Long -> Color(color.toULong())
    is Lazy<*> -> colorOf(color.value)
    else -> Color.Unspecified
}

private fun cap(value: Int): StrokeCap = when (value) {
    1 -> StrokeCap.Round
    2 -> StrokeCap.Square
    else -> StrokeCap.Butt
}

object RequestFactory {
    /** Appends the four parts to [builder] in order (a null part as "null"). */
    @JvmStatic fun appendParts(a: String?, b: String?, c: String?, d: String?, builder: StringBuilder) {
        builder.append(a).append(b).append(c).append(d)
    }

    /** Appends the two parts to [builder] and gives its text. */
    @JvmStatic fun appendAndBuild(a: String?, b: String?, builder: StringBuilder): String = builder.append(a).append(b).toString()

    /** drawLine(color, start, end, strokeWidth, cap); bit 4 of the mask leaves the cap at its default. */
    @JvmStatic fun drawLine(scope: DrawScope, color: Any?, start: Long, end: Long, strokeWidth: Float, cap: Int, defaults: Int) =
        scope.drawLine(colorOf(color), Offset(start), Offset(end), strokeWidth, if (defaults and 16 != 0) StrokeCap.Butt else cap(cap))

    /** drawCircle(color, radius, center); bits 1 and 2 leave radius and center at their defaults. */
    @JvmStatic fun drawCircle(scope: DrawScope, color: Any?, radius: Float, center: Long, defaults: Int) = scope.drawCircle(
        colorOf(color),
        if (defaults and 2 != 0) scope.size.minDimension / 2f else radius,
        if (defaults and 4 != 0) scope.center else Offset(center),
    )

    /** drawRoundRect(color, topLeft, size, cornerRadius, alpha) filled; bit 5 leaves alpha at 1. */
    @JvmStatic fun drawRoundRect(scope: DrawScope, color: Any?, topLeft: Long, size: Long, cornerRadius: Long, alpha: Float, defaults: Int) =
        scope.drawRoundRect(colorOf(color), Offset(topLeft), Size(size), CornerRadius(cornerRadius), alpha = if (defaults and 32 != 0) 1f else alpha)

    @JvmStatic fun drawRoundedRect(scope: DrawScope, color: Any?, topLeft: Long, size: Long, cornerRadius: Long, alpha: Float, defaults: Int) =
        drawRoundRect(scope, color, topLeft, size, cornerRadius, alpha, defaults)
}
