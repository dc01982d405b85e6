@file:JvmName("Y2")
// Stand-in for R8-renamed androidx.compose.ui.graphics classes (package y2): Color (q_2) with its
// packed-long helpers, and the merged graphics top-level functions (g0_2). Colors travel as the packed
// long of Color.value, as the compiled code passes them.
package y2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.geometry.Rect

typealias q_2 = Color

/** the boxed Color of a packed value */
fun q_2(value: Long): Color = Color(value.toULong())

/** the packed value of a boxed Color */
val Color.a: Long get() = value.toLong()

private fun c(v: Long) = Color(v.toULong())

val Color.Companion.b: Long get() = Color.Black.value.toLong()
val Color.Companion.d: Long get() = Color.White.value.toLong()
val Color.Companion.g: Long get() = Color.Transparent.value.toLong()
val Color.Companion.h: Long get() = Color.Unspecified.value.toLong()

/** convert(colorSpace) */
fun Color.Companion.a(color: Long, space: ColorSpace): Long = c(color).convert(space).value.toLong()
/** copy(alpha = alpha) */
fun Color.Companion.b(color: Long, alpha: Float): Long = c(color).copy(alpha = alpha).value.toLong()
/** equals of two packed colors */
fun Color.Companion.c(a: Long, b: Long): Boolean = a == b
fun Color.Companion.d(color: Long): Float = c(color).alpha
fun Color.Companion.e(color: Long): Float = c(color).blue
fun Color.Companion.f(color: Long): ColorSpace = c(color).colorSpace
fun Color.Companion.g(color: Long): Float = c(color).green
fun Color.Companion.h(color: Long): Float = c(color).red
fun Color.Companion.i(color: Long): String = c(color).toString()

/** merged graphics top-level functions */
object g0_2 {
    /** RectangleShape */
    @JvmField val a: Shape = RectangleShape
    /** Color(argb) as a packed value */
    @JvmStatic fun d(argb: Long): Long = Color(argb).value.toLong()
    /** Paint() */
    @JvmStatic fun f(): Paint = Paint()
    /** TransformOrigin(pivotX, pivotY) as a packed value */
    @JvmStatic fun g(pivotX: Float, pivotY: Float): Long = 
        (pivotX.toRawBits().toLong() shl 32) or (pivotY.toRawBits().toLong() and 0xFFFFFFFFL)
    /** Rect.toAndroidRect() */
    @JvmStatic fun v(rect: Rect): android.graphics.Rect = rect.toAndroidRect()
    /** toArgb() of a packed color */
    @JvmStatic fun w(color: Long): Int = c(color).toArgb()
}
