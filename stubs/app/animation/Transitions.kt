// Stands in for Compose's rememberInfiniteTransition, infiniteRepeatable and tween under the names the tariff
// tab row's loading placeholder (app.ui4.TariffComponents2) uses for them; each hands on to the library.
package app.animation

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object Transitions {
    private val remembered: @Composable (String) -> InfiniteTransition = { rememberInfiniteTransition(it) }

    /** rememberInfiniteTransition; a null label (mask bit 1) is the library's default. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun rememberInfinite(label: String?, composer: Composer, mask: Int): InfiniteTransition =
        (remembered as Any as Function3<String, Composer, Int, InfiniteTransition>)(label ?: "InfiniteTransition", composer, 0)

    /** tween(durationMillis, delayMillis, easing); the mask marks arguments left at their defaults. */
    @JvmStatic fun <T> tween(durationMillis: Int, delayMillis: Int, easing: Easing, mask: Int): TweenSpec<T> =
        tween(durationMillis, delayMillis, easing)

    /** infiniteRepeatable(animation) with the repeat mode and start offset at their defaults. */
    @JvmStatic fun <T> infiniteRepeatable(animation: DurationBasedAnimationSpec<T>, mask: Int): InfiniteRepeatableSpec<T> =
        infiniteRepeatable(animation)
}
