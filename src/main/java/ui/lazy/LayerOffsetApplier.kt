/*
 * Applies an owner's offset to a graphics layer on one axis and sets 0f on the other. Mode 0 reads
 * offsetX or offsetY directly, while other modes read the current value of the offset animation.
 */
package ui.lazy
import k1.a
import x2.a
import y2.a
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class LayerOffsetApplier(
    private val owner: QuadSegment,
    private val mode: Int
) : (GraphicsLayerScope) -> Unit {

    override fun invoke(h0: GraphicsLayerScope) {
        when (mode) {
            0 -> {
                h0.r(if (!owner.isVertical()) owner.offsetX() else 0f)
                h0.t(if (owner.isVertical()) owner.offsetY() else 0f)
            }

            else -> {
                // The animation value is a Long holding x as Float bits in its high 32 bits and y
                // in its low 32. The casts throw ClassCastException if primary is another type.
                val isVertical = owner.isVertical()
                val offsetAnimation = owner.offsetAnimation
                h0.r(
                    if (!isVertical) {
                        Float.fromBits((((offsetAnimation.primary as k1.d_2).d() as x2.a_2).a shr 32).toInt())
                    } else {
                        0f
                    }
                )
                h0.t(
                    if (owner.isVertical()) {
                        Float.fromBits((((offsetAnimation.primary as k1.d_2).d() as x2.a_2).a and 0xffffffffL).toInt())
                    } else {
                        0f
                    }
                )
            }
        }
    }

}
