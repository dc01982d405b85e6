// Stand-in for Compose's Modifier.windowInsetsPadding under the app name the payment picker calls it by
// (ui.InsetsModifier.withInsets): pads [modifier] by the insets [sides] picks.
package ui

import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import insets.InsetSides

object InsetsModifier {
    @JvmStatic
    fun withInsets(modifier: Modifier, sides: InsetSides): Modifier = modifier.composed { windowInsetsPadding(sides.insets()) }
}
