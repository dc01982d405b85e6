@file:JvmName("N4Map")
// Stand-in for the packed value of R8-renamed androidx.compose.ui.unit.IntSize (n4.l_2, read as a):
// width in the high 32 bits, height in the low ones.
package n4

import androidx.compose.ui.unit.IntSize

val IntSize.a: Long get() = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
