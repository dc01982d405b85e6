@file:JvmName("X2")
// Stand-in for R8-renamed androidx.compose.ui.geometry classes (package x2): Offset (a_2), travelling as
// the packed long of its two floats; its static helpers are OffsetOps (a typealias cannot carry them).
package x2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.Rect

typealias a_2 = Offset

private fun unpack(p: Long) = Offset(Float.fromBits((p shr 32).toInt()), Float.fromBits(p.toInt()))
private fun pack(o: Offset): Long = (o.x.toRawBits().toLong() shl 32) or (o.y.toRawBits().toLong() and 0xFFFFFFFFL)

/** the boxed Offset of a packed value */
fun a_2(packedValue: Number): Offset = unpack(packedValue.toLong())

/** the packed value of a boxed Offset */
val Offset.a: Long get() = pack(this)

object OffsetOps {
    /** the packed value of a boxed Offset, for Java callers */
    @JvmStatic fun valueOf(offset: Any): Long = pack(offset as Offset)
    /** copy(y = y); a set mask bit 1 keeps the old x */
    @JvmStatic fun a(offset: Long, y: Float, mask: Int): Long = pack(unpack(offset).copy(y = y))
    /** div */
    @JvmStatic fun b(offset: Long, operand: Float): Long = pack(unpack(offset) / operand)
    /** equals of two packed offsets */
    @JvmStatic fun c(a: Long, b: Long): Boolean = a == b
    /** getDistance */
    @JvmStatic fun d(offset: Long): Float = unpack(offset).getDistance()
    /** getX */
    @JvmStatic fun f(offset: Long): Float = unpack(offset).x
    /** hashCode */
    @JvmStatic fun g(offset: Long): Int = offset.hashCode()
    /** minus */
    @JvmStatic fun h(a: Long, b: Long): Long = pack(unpack(a) - unpack(b))
    /** plus */
    @JvmStatic fun i(a: Long, b: Long): Long = pack(unpack(a) + unpack(b))
    /** times */
    @JvmStatic fun j(offset: Long, operand: Float): Long = pack(unpack(offset) * operand)
    /** toString */
    @JvmStatic fun k(offset: Long): String = unpack(offset).toString()
}

// Stands in for androidx.compose.ui.geometry.Size under its R8 name (x2.d_2): the boxed Size of a
// packed value (width's float bits in the high 32 bits).
typealias d_2 = Size

fun d_2(packedValue: Number): Size {
    val packed = packedValue.toLong()
    return Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
}

// Stands in for an androidx.compose.ui.geometry.Rect member under its R8 name: h = translate by a packed offset.

fun Rect.h(offset: Long): Rect = translate(Offset(Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt())))

// Stand-in for geometry Size's packed field under its R8 name (package x2): a = width bits << 32 | height bits.
val Size.a: Long get() = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)

// Size.minDimension of a packed Size (width's float bits high, height's low), called through Size's R8 name.
fun Size.Companion.c(packed: Long): Float =
    minOf(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
