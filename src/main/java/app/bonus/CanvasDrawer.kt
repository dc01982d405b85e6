/*
 * Draws on a Compose DrawScope in one of two shapes chosen by mode: a single bar whose horizontal
 * offset depends on count, or count lines spread evenly over a full turn. All geometry is packed
 * into Long values by PackedSize before being handed to the a3.d_2 drawing helpers.
 */
package app.bonus

import kotlin.math.cos
import kotlin.math.sin
import a3.R
import a3.e
import x2.c
import androidx.compose.ui.graphics.drawscope.DrawScope

class CanvasDrawer(
    val count: Int,
    val mode: Int,
    val color: Long,
) : (Any?) -> Any {

    /**
     * mode 0 draws one bar; any other mode draws count spokes. Both throw unless param is an
     * androidx.compose.ui.graphics.drawscope.DrawScope.
     */
    override fun invoke(param: Any?): Any {
        when (mode) {
            0 -> {
                val drawContext = param as DrawScope
                val h = drawContext.R(37f)
                val registerContextProvider = drawContext.R(4f)
                val applyMenuLongPressParams = drawContext.R(16f)
                // count / 2 is integer division done before the float subtraction, so count 5 and
                // count 4 both give 2 and the same bar offset.
                val drawer = PackedSize(count / 2 - h / 2 - drawContext.R(16f), 0f)
                val size = PackedSize(h, registerContextProvider)
                val cornerRadius = PackedSize(applyMenuLongPressParams, applyMenuLongPressParams)
                a3.d_2.q(drawContext, color, drawer, size, cornerRadius, 0f, 240)
            }
            else -> {
                val drawContext = param as DrawScope
                val resources = x2.d_2.c(drawContext.e())
                val onBakeCallback = di.of_2.d(drawContext.e())
                // Sizes scale with x2.d_2.c of the draw size. For 90f, the stroke is 4.5f and each
                // line spans from about 25.7f to 20f + 25.7f = 45.7f.
                val loadConfigurations = resources / 20.0f
                val tt = resources / 3.5f
                val refetch = resources / 4.5f + tt
                // With count 0 the loop runs no times, so the division by count is never reached.
                for (buildErrorHandler in 0 until count) {
                    // count 4 gives angles 0, π/2, π and 3π/2.
                    val angle = (6.283185307179586 / count * buildErrorHandler).toFloat()
                    val PAD = cos(angle)
                    val saveState = sin(angle)
                    val direction = PackedSize(PAD, saveState)
                    val checkNotLocked = x2.OffsetOps.i(onBakeCallback, x2.OffsetOps.j(direction, tt))
                    val type2 = x2.OffsetOps.i(onBakeCallback, x2.OffsetOps.j(direction, refetch))
                    a3.d_2.k(drawContext, color, checkNotLocked, type2, loadConfigurations, 1, 480)
                }
            }
        }
        return Unit
    }
}

// Packs two floats into one Long: x in the high 32 bits, y in the low 32 bits
private fun PackedSize(x: Float, y: Float): Long =
    (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
