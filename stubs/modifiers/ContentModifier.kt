// Stands in for Compose UI's Modifier (and its empty companion) under the names the change/cancel
// bar uses for them.
package modifiers

import androidx.compose.ui.Modifier


object ContentModifier {
    @JvmField val empty: Modifier = Modifier
    @JvmField val defaultModifier: Modifier = Modifier
}
