@file:JvmName("K1S7screens")
// Stands in for compose animation members under their R8 names: VectorizedAnimationSpec of one float (s1_2),
// a spring spec vectorized with a converter (a), and a one-float animation vector (o_2).
package k1

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorizedAnimationSpec

typealias s1_2 = VectorizedAnimationSpec<AnimationVector1D>

@Suppress("UNCHECKED_CAST")
fun SpringSpec<Any?>.a(converter: TwoWayConverter<Float, AnimationVector1D>): VectorizedAnimationSpec<AnimationVector1D> =
    (this as SpringSpec<Float>).vectorize(converter)

fun o_2(value: Float): AnimationVector1D = AnimationVector1D(value)
