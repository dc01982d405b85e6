@file:JvmName("A3Map")
// Stand-in for two DrawScope members under their R8 names (package a3): R = Density.toPx of a Dp
// (passed as its Float value), e = the drawing area's size as a packed value (width in the high 32 bits).
package a3

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

fun DrawScope.R(dp: Float): Float = dp.dp.toPx()

fun DrawScope.e(): Long =
    (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)
