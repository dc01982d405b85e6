// Stands in for the empty androidx.compose.ui.Modifier under the name the profile screen starts its
// content modifier from.
@file:JvmName("ContentModifierS6net")

package app.compose.ui

import androidx.compose.ui.Modifier

object ContentModifier {
    @JvmField val instance: Modifier = Modifier
}
