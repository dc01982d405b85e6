/*
 * Draws a loading placeholder whose background colour pulses without end. An infinite transition
 * animates between the theme's two shimmer colours, and the current colour fills the caller's
 * modifier.
 */
package app.ui4

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import theme.AppColors

/** A loading placeholder of [modifier]'s size and shape that pulses between the shimmer colours. */
@Composable
fun SkeletonBox(modifier: Modifier) {
    // The transition is remembered, so the pulse goes on across recompositions instead of starting
    // over.
    val transition = rememberInfiniteTransition(label = "skeleton")
    // Each leg runs 800 ms at a steady rate. Reverse plays it back, so start to end and back takes
    // 1600 ms.
    val color by transition.animateColor(
        initialValue = AppColors.ShimmerStart,
        targetValue = AppColors.ShimmerEnd,
        animationSpec = infiniteRepeatable(tween(800, easing = LinearEasing), RepeatMode.Reverse),
        label = "skeleton",
    )
    // The background is added after the caller's modifier, so a clip in that modifier shapes the
    // filled area.
    Box(modifier = modifier.background(color))
}
