// Stands in for foundation's rowMeasurePolicy (compiled form, R8's r1.e1_2.a) under the name the favourite-address row uses.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object RowLayout {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        r1.e1_2.a(arrangement, alignment, composer, changed)
}
