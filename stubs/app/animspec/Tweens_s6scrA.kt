// Stands in for Compose animation-core's tween in compiled form (duration, delay, easing, defaults mask:
// bit 2 leaves the delay at 0, bit 4 the easing at FastOutSlowIn) under the name app.animspec.Tweens.
package app.animspec

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

object Tweens {
    @JvmStatic
    fun tween(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<Float> =
        tween(durationMillis, if (mask and 2 != 0) 0 else delayMillis, if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing)
}
