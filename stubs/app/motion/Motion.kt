// Stand-in for the animation-spec helpers of androidx.compose.animation.core that R8 placed in app.motion:
// spring() as the compiled default-argument form (a mask and the visibility threshold) and the Float
// vector converter. They hand on to the library's spring and Float.VectorConverter.
package app.motion

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import app.units.PackedOffset
import app.units.PackedSize

object MotionSpecs {
    /**
     * spring() with its default damping; the transitions' callers give the medium-low stiffness (R8 folded
     * the constant into the call) and, unless bit 2 of [mask] is set, [visibilityThreshold].
     */
    @JvmStatic
    fun spring(mask: Int, visibilityThreshold: Any?): SpringSpec<Any?> {
        val threshold: Any? = when {
            mask and 4 != 0 -> null
            visibilityThreshold is PackedOffset -> IntOffset(visibilityThreshold.packed)
            visibilityThreshold is PackedSize -> IntSize((visibilityThreshold.packed shr 32).toInt(), visibilityThreshold.packed.toInt())
            else -> visibilityThreshold
        }
        return spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMediumLow, threshold)
    }
}

object ConverterRegistry {
    @JvmField
    val defaultConverter: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter
}
