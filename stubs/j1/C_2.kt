// Stands in for compose animation's ColorVectorConverter lambdas under their R8 name (j1.c_2): l = a colour to its
// animation vector (through the converter of its own colour space).
package j1

import androidx.compose.animation.VectorConverter
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.graphics.Color

object c_2 {
    @JvmField val l: (Color) -> AnimationVector4D = { color -> Color.VectorConverter(color.colorSpace).convertToVector(color) }
}
