// Stands in for Compose's Box measure policies and the empty Box under the names the code uses for them.
package layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

object BoxLayout {
    @JvmStatic fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        r1.n_2.d(alignment, propagateMinConstraints)
    @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        r1.n_2.d(alignment, propagateMinConstraints)
    @JvmStatic fun emptyBox(modifier: Modifier, composer: Composer, changed: Int) = r1.n_2.a(modifier, composer, changed)
}
