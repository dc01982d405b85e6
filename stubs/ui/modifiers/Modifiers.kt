// Stands in for RowScope.align (a child's vertical alignment in a row) under the name the code uses for it.
package ui.modifiers

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object Alignments {
    @JvmStatic fun alignVertically(alignment: Alignment.Vertical, modifier: Modifier): Modifier = RowScopes.align(modifier, alignment)
}
