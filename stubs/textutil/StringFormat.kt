@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Stand-in for Compose foundation's RowScope.align, which R8 moved under the app name textutil.StringFormat:
// aligns a row child vertically, handing on to the row scope's own modifier.
package textutil

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object StringFormat {
    @JvmStatic
    fun align(alignment: Alignment.Vertical, modifier: Modifier): Modifier =
        with(RowScopeInstance) { modifier.align(alignment) }
}
