@file:JvmName("O3S4trip2")
// Stands in for LayoutCoordinates members under their R8 names (package o3, t_2): m = size (packed
// IntSize), d = localToWindow, B = parentLayoutCoordinates, u = windowToLocal (offsets packed).
package o3

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

private fun unpack(p: Long) = Offset(Float.fromBits((p shr 32).toInt()), Float.fromBits(p.toInt()))
private fun pack(o: Offset): Long = (o.x.toRawBits().toLong() shl 32) or (o.y.toRawBits().toLong() and 0xFFFFFFFFL)

fun LayoutCoordinates.m(): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)
fun LayoutCoordinates.d(offset: Long): Long = pack(localToWindow(unpack(offset)))
fun LayoutCoordinates.B(): LayoutCoordinates? = parentLayoutCoordinates
fun LayoutCoordinates.u(offset: Long): Long = pack(windowToLocal(unpack(offset)))
