@file:JvmName("X2S5screens")
// Stands in for androidx.compose.ui.geometry.Rect under its R8 name (x2.b_2): h = translate by a packed offset.
package x2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

typealias b_2 = Rect

fun Rect.h(offset: Long): Rect = translate(Offset(Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt())))
