// Compose's Alignment constants and the empty Modifier under the names the button content uses for them.
package app.ui

import androidx.compose.ui.Modifier

typealias AlignmentCompanion = app.modifier.AlignmentCompanion

object ModifierFactory {
    @JvmField val instance: Modifier = Modifier
}
