// Stands in for Compose's navigation-bar inset padding and RowScope.align
// (a child's vertical alignment in a row) under the names the code uses for them.
package layout

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object LayoutModifiers {
    /** Pads the content above the navigation bar. */
    @JvmStatic fun insetPadding(modifier: Modifier): Modifier = modifier.navigationBarsPadding()

    @JvmStatic fun alignVertically(alignment: Alignment.Vertical, modifier: Modifier): Modifier = ui.modifiers.RowScopes.align(modifier, alignment)
}
