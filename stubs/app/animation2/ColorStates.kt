// Stands in for Compose's animateColorAsState (the colour as the packed long the compiled code passes) under
// the name the tariff tab chips use for it.
package app.animation2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

object ColorStates {
    @JvmStatic fun animate(target: Long, spec: Any?, label: String?, composer: Composer, changed: Int, mask: Int): State<Color> =
        animation.ColorAnimations.animateColorAsState(target, spec, label, composer, changed, mask)
}
