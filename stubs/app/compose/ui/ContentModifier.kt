// Stands in for Compose UI's empty Modifier companion under the name the profile screen uses for it.
package app.compose.ui

import androidx.compose.ui.Modifier

object ContentModifier {
    @JvmField val instance: Modifier = Modifier
}
