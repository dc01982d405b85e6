// Stands in for Compose UI's empty Modifier companion under the name (and the INSTANCE field) the
// registration content reads it by.
package app.compose.layout

import androidx.compose.ui.Modifier

object ContentModifier {
    @JvmField val INSTANCE: Modifier = Modifier
}
