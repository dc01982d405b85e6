// Stands in for Compose's Arrangement constants and Row's measure policy under the names the balance
// composables use (app.layouts): the same objects as layouts.Arrangements and layouts.RowPolicies.row.
package app.layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

typealias Arrangements = layouts.Arrangements

object RowPolicies {
    @JvmStatic fun policy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        layouts.RowPolicies.row(arrangement, alignment, composer, changed)
}
