@file:JvmName("Q_2")
// Stands in for Compose's Velocity under its R8 name (app.ui.density.q_2): built from and read as a packed long
// (x in the high 32 bits); c = the y component of a packed velocity.
package app.ui.density

import androidx.compose.ui.unit.Velocity

typealias q_2 = Velocity

fun q_2(packedValue: Number): Velocity {
    val packed = packedValue.toLong()
    return Velocity(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
}

/** the y component of a packed velocity */
fun Velocity.Companion.c(packed: Long): Float = Float.fromBits(packed.toInt())
