// Stands in for Compose's Row measure policy under the name the balance row uses for it: the same
// call as layouts.RowPolicies.row.
package app.layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object RowPolicies {
    @JvmStatic fun policy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        layouts.RowPolicies.row(arrangement, alignment, composer, changed)
}
