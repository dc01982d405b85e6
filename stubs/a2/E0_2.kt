// Stands in for the R8 lambda group a2.e0_2 where the colour animation builds it with index 22: an animation vector
// back to a colour in the given colour space.
package a2

import androidx.compose.animation.VectorConverter
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

class e0_2(private val kind: Int, private val colorSpace: ColorSpace) : (AnimationVector4D) -> Color {
    override fun invoke(vector: AnimationVector4D): Color = when (kind) {
        22 -> Color.VectorConverter(colorSpace).convertFromVector(vector)
        else -> throw IllegalStateException("unknown converter $kind")
    }
}
