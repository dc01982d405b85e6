// Stands in for ColumnScope's align modifier (modifier.align(horizontal alignment)) under the name the
// code uses for it; hands on to the ne0.f_2 facade, which calls Compose's ColumnScope.
package modifiers

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object AlignModifiers {
    @JvmStatic
    fun align(alignment: Alignment.Horizontal, modifier: Modifier): Modifier = ne0.f_2.I(alignment, modifier)
}
