// Stands in for Compose's Modifier companion (the empty modifier) under the name the code uses for it.
package uicore

import androidx.compose.ui.Modifier

object ModifierBase {
    @JvmField val instance: Modifier = Modifier
}
