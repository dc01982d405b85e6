// Stands in for Compose's empty Modifier under the name the code uses for it (LayoutModifier.empty).
package ui.modifier

import androidx.compose.ui.Modifier

object LayoutModifier {
    @JvmField val empty: Modifier = Modifier
}
