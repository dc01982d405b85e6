@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Stands in for Compose foundation's ColumnScope.align under the name the shared screen parts call it by:
// aligns a column child horizontally, handing on to the column scope's own modifier.
package placement

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object Placement {
    @JvmStatic
    fun align(alignment: Alignment.Horizontal, modifier: Modifier): Modifier =
        with(ColumnScopeInstance) { modifier.align(alignment) }
}
