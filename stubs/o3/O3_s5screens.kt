@file:JvmName("O3S5screens")
// Stands in for LayoutCoordinates.screenToLocal under its R8 name (K; offsets packed).
package o3

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

fun LayoutCoordinates.K(position: Long): Long {
    val local = screenToLocal(Offset(Float.fromBits((position shr 32).toInt()), Float.fromBits(position.toInt())))
    return (local.x.toRawBits().toLong() shl 32) or (local.y.toRawBits().toLong() and 0xFFFFFFFFL)
}
