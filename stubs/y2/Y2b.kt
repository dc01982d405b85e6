@file:JvmName("Y2b")
// Stand-in for the R8-renamed GraphicsLayerScope (y2.h0_2): the setters the compiled code calls,
// g = rotationZ, k = scaleX, l = scaleY, q = transformOrigin (packed).
package y2

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin


fun GraphicsLayerScope.g(rotation: Float) { rotationZ = rotation }
fun GraphicsLayerScope.k(scale: Float) { scaleX = scale }
fun GraphicsLayerScope.l(scale: Float) { scaleY = scale }
fun GraphicsLayerScope.q(packedOrigin: Long) {
    transformOrigin = TransformOrigin(Float.fromBits((packedOrigin shr 32).toInt()), Float.fromBits(packedOrigin.toInt()))
}
