// Stands in for Compose's Column arrangement and measure policy under the names the code uses for them
// (Arrangements, MeasurePolicyFactory); hands on to the library.
package ui.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object Arrangements {
    @JvmField val vertical: androidx.compose.foundation.layout.Arrangement.Vertical = androidx.compose.foundation.layout.Arrangement.Top
}

object MeasurePolicyFactory {
    @JvmStatic fun create(
        arrangement: androidx.compose.foundation.layout.Arrangement.Vertical, alignment: Alignment.Horizontal,
        composer: Composer, changed: Int,
    ): MeasurePolicy = r1.s_2.a(arrangement, alignment, composer, changed)
}
