// Stands in for Compose's modifier helpers (Composer.materialize, alpha, zIndex) under the names the code
// uses for them; each hands on to the library.
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.materialize
import androidx.compose.ui.zIndex

object ModifierUtils {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
    @JvmStatic fun withAlpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
    /** The drawing order among siblings: the badge is emitted first and drawn over the icon. */
    @JvmStatic fun scale(modifier: Modifier, zIndex: Float): Modifier = modifier.zIndex(zIndex)
}
