// Stands in for ZXing's BitMatrix members (a = width, b = height, b(x, y) = get, f(x, y) = set) and
// PerspectiveTransform (ok.e_2) under their R8 names. BitMatrix hands on to ZXing's; ZXing keeps a
// PerspectiveTransform's nine coefficients private, so ok.e_2 holds them itself (a..i row by row:
// x' = (a·x + d·y + g) / (c·x + f·y + i), y' = (b·x + e·y + h) / (c·x + f·y + i)).
@file:JvmName("Ok")

package ok

import com.google.zxing.common.BitMatrix

val BitMatrix.a: Int get() = width
val BitMatrix.b: Int get() = height
fun BitMatrix.b(x: Int, y: Int): Boolean = get(x, y)
fun BitMatrix.f(x: Int, y: Int) = set(x, y)

class e_2(
    @JvmField val a: Float, @JvmField val d: Float, @JvmField val g: Float,
    @JvmField val b: Float, @JvmField val e: Float, @JvmField val h: Float,
    @JvmField val c: Float, @JvmField val f: Float, @JvmField val i: Float,
)
