@file:JvmName("Y2")
// Stand-in for R8-renamed androidx.compose.ui.graphics classes (package y2): Color (q_2) with its
// packed-long helpers, and the merged graphics top-level functions (g0_2). Colors travel as the packed
// long of Color.value, as the compiled code passes them.
package y2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.geometry.Rect
import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.TransformOrigin

typealias q_2 = Color

/** the boxed Color of a packed value */
fun q_2(value: Long): Color = Color(value.toULong())

/** the packed value of a boxed Color */
val Color.a: Long get() = value.toLong()

internal fun packedColor(v: Long) = Color(v.toULong())

/** Color's static helpers on packed values (reached as y2.q_2.x in the compiled code) */
object ColorOps {
    @JvmField val b: Long = Color.Black.value.toLong()
    @JvmField val c: Long = Color.Gray.value.toLong()
    @JvmField val d: Long = Color.White.value.toLong()
    @JvmField val g: Long = Color.Transparent.value.toLong()
    @JvmField val h: Long = Color.Unspecified.value.toLong()
    /** class-initialisation read R8 left in callers; the value is discarded */
    @JvmField val i: Int = 0

    /** the packed value of a boxed Color */
    @JvmStatic fun valueOf(color: Any): Long = (color as Color).value.toLong()

    /** convert(colorSpace) */
    @JvmStatic fun a(color: Long, space: ColorSpace): Long = packedColor(color).convert(space).value.toLong()
    /** copy(alpha = alpha) */
    @JvmStatic fun b(color: Long, alpha: Float): Long = packedColor(color).copy(alpha = alpha).value.toLong()
    /** equals of two packed colors */
    @JvmStatic fun c(a: Long, b: Long): Boolean = a == b
    @JvmStatic fun d(color: Long): Float = packedColor(color).alpha
    @JvmStatic fun e(color: Long): Float = packedColor(color).blue
    @JvmStatic fun f(color: Long): ColorSpace = packedColor(color).colorSpace
    @JvmStatic fun g(color: Long): Float = packedColor(color).green
    @JvmStatic fun h(color: Long): Float = packedColor(color).red
    @JvmStatic fun i(color: Long): String = packedColor(color).toString()
}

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
    @JvmStatic fun w(color: Long): Int = packedColor(color).toArgb()
}

/** AndroidImageBitmap(bitmap) */
fun e_2(bitmap: android.graphics.Bitmap): androidx.compose.ui.graphics.ImageBitmap = bitmap.asImageBitmap()

typealias e_2 = androidx.compose.ui.graphics.ImageBitmap

/** SolidColor(color) of a packed color */
fun m0_2(color: Long): androidx.compose.ui.graphics.SolidColor = androidx.compose.ui.graphics.SolidColor(packedColor(color))

// Members the app's code reads on Compose graphics types under their R8 names: an ImageBitmap's Android
// bitmap (a) and a BitmapPainter's filter quality as its int (g; the library keeps the setter internal, so
// the field is written directly).
val ImageBitmap.a: Bitmap get() = asAndroidBitmap()

private val filterQualityField by lazy {
    BitmapPainter::class.java.getDeclaredField("filterQuality").apply { isAccessible = true }
}

var BitmapPainter.g: Int
    get() = filterQualityField.getInt(this)
    set(value) = filterQualityField.setInt(this, value)

// Stand-in for R8-renamed Compose graphics names (package y2) that the shadow modifier reaches:
// a is a Paint's framework paint, Canvas.j draws a rounded rectangle with a paint.

val Paint.a: android.graphics.Paint get() = asFrameworkPaint()

fun Canvas.j(left: Float, top: Float, right: Float, bottom: Float, radiusX: Float, radiusY: Float, paint: Paint) =
    drawRoundRect(left, top, right, bottom, radiusX, radiusY, paint)

// Stand-in for R8-renamed androidx.compose.ui.graphics.TransformOrigin (y2.n0_2), handled as its
// packed value (pivot x in the high 32 bits, pivot y in the low ones) the way the compiled callers read it.
typealias n0_2 = TransformOrigin

/** TransformOrigin.Center */
val TransformOrigin.Companion.b: TransformOrigin get() = TransformOrigin.Center

/** pivotFractionX of a packed TransformOrigin */
fun TransformOrigin.Companion.b(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

/** pivotFractionY of a packed TransformOrigin */
fun TransformOrigin.Companion.c(packed: Long): Float = Float.fromBits(packed.toInt())

/** the packed value of a TransformOrigin */
val TransformOrigin.a: Long get() = g0_2.g(pivotFractionX, pivotFractionY)
