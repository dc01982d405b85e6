// Stands in for Compose's empty Modifier (Modifier.Companion) under the name the code uses for it here.
package ui

import androidx.compose.ui.Modifier

object BaseModifier {
    @JvmField val INSTANCE: Modifier = Modifier
    @JvmField val instance: Modifier = Modifier
}
