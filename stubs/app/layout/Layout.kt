// Stands in for Compose's row arrangement and row measure policy under the names the button content uses;
// each hands on to the library.
package app.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object Arrangement {
    @JvmField val center: androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical =
        androidx.compose.foundation.layout.Arrangement.Center
}

object RowMeasurePolicy {
    /** RowKt.rowMeasurePolicy(arrangement, alignment) as the compiled call makes it. */
    @JvmStatic fun rowMeasurePolicy(
        arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal, alignment: Alignment.Vertical,
        composer: Composer, changed: Int,
    ): MeasurePolicy = r1.e1_2.a(arrangement, alignment, composer, changed)
}
