// Stands in for the empty androidx.compose.ui.Modifier (the companion every modifier chain starts from)
// under this app name.
package ui

import androidx.compose.ui.Modifier

object ModifierRoot {
    @JvmField val instance: Modifier = Modifier
}
