// Stands in for Compose animation-core's tween factory in its defaults-mask form and the Material easing curves,
// under the names the code uses for them; each hands on to the library's own.
package animspec

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.TweenSpec

object EasingCurves {
    @JvmField val standard: Easing = FastOutSlowInEasing
    @JvmField val decelerate: Easing = LinearOutSlowInEasing
}

object AnimationSpecs {
    /** tween(durationMillis, delayMillis, easing); a set bit of [defaults] leaves that argument at the library's default. */
    @JvmStatic
    fun <T> tween(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec<T> =
        androidx.compose.animation.core.tween(
            if (defaults and 1 != 0) 300 else durationMillis,
            if (defaults and 2 != 0) 0 else delayMillis,
            if (defaults and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
        )
}
