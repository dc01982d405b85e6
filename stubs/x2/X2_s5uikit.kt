@file:JvmName("X2S5uikit")
// Stand-in for geometry Size's packed field under its R8 name (package x2): a = width bits << 32 | height bits.
package x2

import androidx.compose.ui.geometry.Size

val Size.a: Long get() = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
