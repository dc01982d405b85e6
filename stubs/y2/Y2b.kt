@file:JvmName("Y2b")
// Stand-in for GraphicsLayerScope's setters under the R8 names the compiled code calls them by:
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
