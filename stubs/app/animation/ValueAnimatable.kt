// Stands in for Compose's Animatable under R8 names: an offset animatable (ValueAnimatable), the
// float animatable a ripple's state layer fades with (AnimatableFactory), the fade's tween
// (FadeSpec) and its easing (Easings). They hand on to androidx.compose.animation.core.
package app.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.ui.geometry.Offset
import app.geometry.PackedOffset

/** An animated offset; values come and go as packed offsets. */
class ValueAnimatable(initial: PackedOffset) {
    private val animatable = Animatable(Offset(initial.x, initial.y), Offset.VectorConverter)

    fun currentValue(): Any? = animatable.value.let { pack(it) }

    suspend fun animateTo(target: PackedOffset) {
        animatable.animateTo(Offset(target.x, target.y))
    }

    suspend fun snapTo(target: PackedOffset) {
        animatable.snapTo(Offset(target.x, target.y))
    }

    private fun pack(o: Offset) =
        PackedOffset((o.x.toRawBits().toLong() shl 32) or (o.y.toRawBits().toLong() and 0xffffffffL))
}

/** A tween of the given duration and easing. */
data class FadeSpec(val durationMillis: Int, val easing: Easing)

object Easings {
    @JvmField val fade: Easing = LinearEasing
    @JvmField val STANDARD: Easing = androidx.compose.animation.core.FastOutSlowInEasing
}

/** An animated float that fades along a [FadeSpec]. */
class FloatAnimatable(initial: Float) {
    private val animatable: Animatable<Float, AnimationVector1D> = Animatable(initial)

    val value: Float get() = animatable.value

    suspend fun animateTo(target: Float, spec: FadeSpec) {
        animatable.animateTo(target, tween(spec.durationMillis, easing = spec.easing))
    }
}

object AnimatableFactory {
    @JvmStatic
    fun create(initial: Float): FloatAnimatable = FloatAnimatable(initial)
}
