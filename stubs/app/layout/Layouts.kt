// Stands in for Compose's Arrangement.Start, Box and Row's measure policy under the names the tariff tab row
// (app.ui4.TariffComponents2) uses for them; each hands on to the library.
package app.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

object Arrangements {
    @JvmField val START: androidx.compose.foundation.layout.Arrangement.Horizontal =
        androidx.compose.foundation.layout.Arrangement.Start
}

object Boxes {
    /** An empty Box with this modifier (BoxKt.Box(modifier) as the compiled call makes it). */
    @JvmStatic fun box(modifier: Modifier, composer: Composer, changed: Int) = r1.n_2.a(modifier, composer, changed)
}

object RowPolicies {
    @JvmStatic fun rowPolicy(
        arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal, alignment: Alignment.Vertical,
        composer: Composer, changed: Int,
    ): MeasurePolicy = r1.e1_2.a(arrangement, alignment, composer, changed)
}
