@file:JvmName("X2S4trip2")
// Stands in for androidx.compose.ui.geometry.Size under its R8 name (x2.d_2): the boxed Size of a
// packed value (width's float bits in the high 32 bits).
package x2

import androidx.compose.ui.geometry.Size

typealias d_2 = Size

fun d_2(packedValue: Number): Size {
    val packed = packedValue.toLong()
    return Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
}
