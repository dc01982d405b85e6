// Stands in for material's ripple(bounded, radius, color) in its compiled defaults form, which R8 merged into
// app.pipeline2.i5_2.a: radius, the defaults mask (bit 0 bounded, 1 radius, 2 color), colour, bounded.
package app.pipeline2

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object Ripple {
    @JvmStatic fun ripple(radius: Float, mask: Int, color: Long, bounded: Boolean): IndicationNodeFactory =
        androidx.compose.material.ripple(
            bounded = if (mask and 1 != 0) true else bounded,
            radius = if (mask and 2 != 0) Dp.Unspecified else Dp(radius),
            color = if (mask and 4 != 0) Color.Unspecified else Color(color.toULong()),
        )
}
