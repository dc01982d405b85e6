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

object Alignments {
    @JvmField val topStart: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.TopStart
    @JvmField val topCenter: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.TopCenter
    @JvmField val topEnd: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.TopEnd
    @JvmField val center: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.Center
    @JvmField val centerStart: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.CenterStart
    @JvmField val bottomCenter: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.BottomCenter
    @JvmField val start: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.Start
}
