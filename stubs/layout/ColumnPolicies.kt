// Stands in for Compose's Column measure policy (columnMeasurePolicy) under the name the code uses for it.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object ColumnPolicies {
    @JvmStatic fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        r1.s_2.a(arrangement, alignment, composer, changed)
    @JvmStatic fun forArrangement(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        r1.s_2.a(arrangement, alignment, composer, changed)
}
