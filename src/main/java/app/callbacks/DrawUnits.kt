package app.callbacks

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/** A width given in dp, in pixels of the scope drawn in. */
fun DrawScope.dpToPx(dp: Int): Float = dp.dp.toPx()

/**
 * A line given as the draw callbacks pack it: the colour's bits, and each end as one Long with x in
 * the high 32 bits and y in the low 32 bits.
 */
fun DrawScope.drawLine(color: Long, start: Long, end: Long, strokeWidth: Float) =
    drawLine(Color(color.toULong()), unpackOffset(start), unpackOffset(end), strokeWidth)

private fun unpackOffset(packed: Long): Offset =
    Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
