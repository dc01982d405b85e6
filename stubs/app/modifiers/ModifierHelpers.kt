// Stands in for RowScope.align (a child's vertical alignment in a row) under the name the profile rows use.
package app.modifiers

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object ModifierHelpers {
    @JvmStatic fun alignVertically(alignment: Alignment.Vertical, modifier: Modifier): Modifier =
        ui.modifiers.RowScopes.align(modifier, alignment)
}
