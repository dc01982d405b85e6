@file:JvmName("Y2Gradient")
// Stand-in for the R8-renamed LinearGradient brush (y2.z_2): colours, optional stops, start and end
// as packed Offsets, and the tile mode's index (0 clamp, 1 repeated, 2 mirror, 3 decal), handing on
// to Brush.linearGradient.
package y2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode

private fun offset(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

fun z_2(colors: List<Color>, stops: List<Float>?, start: Long, end: Long, tileMode: Int): Brush {
    val mode = when (tileMode) {
        1 -> TileMode.Repeated
        2 -> TileMode.Mirror
        3 -> TileMode.Decal
        else -> TileMode.Clamp
    }
    return if (stops == null) Brush.linearGradient(colors, offset(start), offset(end), mode)
    else Brush.linearGradient(*stops.zip(colors).toTypedArray(), start = offset(start), end = offset(end), tileMode = mode)
}
