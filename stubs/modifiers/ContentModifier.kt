// Stands in for Compose UI's empty Modifier (its companion) under the names the change/cancel
// bar uses for it.
package modifiers

import androidx.compose.ui.Modifier

object ContentModifier {
    @JvmField val empty: Modifier = Modifier
    @JvmField val defaultModifier: Modifier = Modifier
}
