// Stands in for Compose's layout arrangements, measure policies, Box and Spacer under the names the code
// uses for them; each hands on to the library.
package ui.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

typealias ColumnLayout = layout.ColumnLayout

object Arrangement {
    @JvmField val start: androidx.compose.foundation.layout.Arrangement.Horizontal = androidx.compose.foundation.layout.Arrangement.Start
    @JvmField val top: androidx.compose.foundation.layout.Arrangement.Vertical = androidx.compose.foundation.layout.Arrangement.Top
    @JvmField val spaceBetween: androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical =
        androidx.compose.foundation.layout.Arrangement.SpaceBetween
    /**
     * Takes a plain Float read as dp, where the library takes a Dp, so spacedBy(8f) here gives the
     * same arrangement as spacedBy(8.dp) there.
     */
    @JvmStatic fun spacedBy(space: Float): androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical =
        androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(space))
}

object BoxLayout {
    @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        r1.n_2.d(alignment, propagateMinConstraints)
    @JvmStatic fun box(modifier: Modifier, composer: Composer, changed: Int) = r1.n_2.a(modifier, composer, changed)
}

object RowLayout {
    @JvmStatic fun measurePolicy(
        arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal, alignment: Alignment.Vertical,
        composer: Composer, changed: Int,
    ): MeasurePolicy = r1.e1_2.a(arrangement, alignment, composer, changed)
}

object Spacers {
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = r1.b_2.d(composer, modifier)
    @JvmStatic fun add(composer: Composer, modifier: Modifier) = r1.b_2.d(composer, modifier)
}

/** The ColumnScope a column's content runs in. */
val ColumnScopeImpl: androidx.compose.foundation.layout.ColumnScope get() = LayoutScopes.column()
