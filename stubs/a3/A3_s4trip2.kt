@file:JvmName("A3S4trip2")
// Stands in for DrawScope's Density.toPx of an Int Dp under its R8 name (package a3): R.
package a3

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

fun DrawScope.R(dp: Int): Float = dp.dp.toPx()
