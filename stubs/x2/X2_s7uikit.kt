@file:JvmName("X2S7uikit")
// Size.minDimension of a packed Size (width's float bits high, height's low), called through Size's R8 name.
package x2

import androidx.compose.ui.geometry.Size

fun Size.Companion.c(packed: Long): Float =
    minOf(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
