@file:JvmName("O3")
// Stand-in for R8-renamed androidx.compose.ui.layout members (package o3): LayoutCoordinates' members.
package o3

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

// Stands in for LayoutCoordinates members under their R8 names (package o3): m = size (packed
// IntSize), d = localToWindow, B = parentLayoutCoordinates, u = windowToLocal (offsets packed).
private fun unpack(p: Long) = Offset(Float.fromBits((p shr 32).toInt()), Float.fromBits(p.toInt()))
private fun pack(o: Offset): Long = (o.x.toRawBits().toLong() shl 32) or (o.y.toRawBits().toLong() and 0xFFFFFFFFL)

fun LayoutCoordinates.m(): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)
fun LayoutCoordinates.d(offset: Long): Long = pack(localToWindow(unpack(offset)))
fun LayoutCoordinates.B(): LayoutCoordinates? = parentLayoutCoordinates
fun LayoutCoordinates.u(offset: Long): Long = pack(windowToLocal(unpack(offset)))

// Stands in for LayoutCoordinates.screenToLocal under its R8 name (K; offsets packed).
fun LayoutCoordinates.K(position: Long): Long {
    val local = screenToLocal(Offset(Float.fromBits((position shr 32).toInt()), Float.fromBits(position.toInt())))
    return (local.x.toRawBits().toLong() shl 32) or (local.y.toRawBits().toLong() and 0xFFFFFFFFL)
}
