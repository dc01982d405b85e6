// Stands in for the empty androidx.compose.ui.Modifier (the companion every modifier chain starts from)
// under the name the tariff tab row uses for it.
package app.modifier

import androidx.compose.ui.Modifier

object ModifierRoot {
    @JvmField val EMPTY: Modifier = Modifier
}
