// Stands in for Compose's horizontalScroll/rememberScrollState, alpha and InfiniteTransition.animateColor
// (colours as the packed longs the compiled code passes) under the names the tariff tab row
// (app.ui4.TariffComponents2) uses for them; each hands on to the library.
@file:JvmName("TabRowFacades")

package app.ui4

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color

object Scrolls {
    @JvmStatic fun horizontalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean, reverseScrolling: Boolean): Modifier =
        modifier.horizontalScroll(state, enabled, reverseScrolling = reverseScrolling)

    @JvmStatic fun rememberScrollState(composer: Composer): ScrollState = ScrollStates.rememberScrollState(composer)
}

object Alphas {
    @JvmStatic fun alpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}

object ColorTransitions {
    private val animated: @Composable (InfiniteTransition, Color, Color, InfiniteRepeatableSpec<Color>, String) -> State<Color> =
        { transition, initial, target, spec, label -> transition.animateColor(initial, target, spec, label) }

    /**
     * changed and mask are ignored. The lambda is always invoked with 0 as its changed flags, and
     * label is used as passed whatever the mask says.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun animateColor(
        transition: InfiniteTransition, initial: Long, target: Long, spec: InfiniteRepeatableSpec<Color>, label: String,
        composer: Composer, changed: Int, mask: Int,
    ): State<Color> = (animated as Any as Function7<InfiniteTransition, Color, Color, InfiniteRepeatableSpec<Color>, String, Composer, Int, State<Color>>)(
        transition, Color(initial.toULong()), Color(target.toULong()), spec, label, composer, 0,
    )
}
