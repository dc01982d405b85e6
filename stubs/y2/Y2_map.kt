@file:JvmName("Y2Map")
// Stand-in for R8-renamed androidx.compose.ui.graphics.TransformOrigin (y2.n0_2), handled as its
// packed value (pivot x in the high 32 bits, pivot y in the low ones) the way the compiled callers read it.
package y2

import androidx.compose.ui.graphics.TransformOrigin

typealias n0_2 = TransformOrigin

/** TransformOrigin.Center */
val TransformOrigin.Companion.b: TransformOrigin get() = TransformOrigin.Center

/** pivotFractionX of a packed TransformOrigin */
fun TransformOrigin.Companion.b(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

/** pivotFractionY of a packed TransformOrigin */
fun TransformOrigin.Companion.c(packed: Long): Float = Float.fromBits(packed.toInt())

/** the packed value of a TransformOrigin */
val TransformOrigin.a: Long get() = g0_2.g(pivotFractionX, pivotFractionY)
