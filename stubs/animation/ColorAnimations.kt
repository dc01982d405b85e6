// Stands in for Compose's animateColorAsState, reached with the caller's Composer and a packed
// color; the mask marks arguments left at their defaults (bit 1 spec, bit 2 label).
package animation

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

object ColorAnimations {
    private val animate: @Composable (Long, AnimationSpec<Color>, String) -> State<Color> = { target, spec, label ->
        animateColorAsState(Color(target.toULong()), spec, label)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun animateColorAsState(target: Long, spec: Any?, label: String?, composer: Composer, changed: Int, mask: Int): State<Color> {
        val animationSpec = if (mask and 2 == 0 && spec != null) spec as AnimationSpec<Color> else spring()
        val text = if (mask and 4 == 0 && label != null) label else "ColorAnimation"
        // The caller's changed flags are not passed on. The library's compiled function takes them
        // from its caller, but here 0 goes in their place.
        return (animate as Function5<Long, AnimationSpec<Color>, String, Composer, Int, State<Color>>)(target, animationSpec, text, composer, 0)
    }

    @JvmStatic
    fun animateColor(target: Long, spec: Any?, label: String?, composer: Composer, changed: Int, mask: Int): State<Color> =
        animateColorAsState(target, spec, label, composer, changed, mask)
}
