// Stand-in for Compose's window insets under the app names the payment picker calls them by: InsetSides(type, sides)
// picks the insets (type 1 the status bars, 2 the navigation bars, 3 both, the system bars; others the safe
// drawing area) and the sides they apply to (1 all sides, 2 the top, 3 the bottom); hands on to WindowInsets.
package insets

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable

/** The insets of [type] kept on [sides]; read in composition. */
class InsetSides(private val type: Int, private val sides: Int) {
    @Composable
    fun insets(): WindowInsets {
        val all = when (type) {
            1 -> WindowInsets.statusBars
            2 -> WindowInsets.navigationBars
            3 -> WindowInsets.systemBars
            else -> WindowInsets.safeDrawing
        }
        return when (sides) {
            2 -> all.only(WindowInsetsSides.Top)
            3 -> all.only(WindowInsetsSides.Bottom)
            else -> all
        }
    }
}
