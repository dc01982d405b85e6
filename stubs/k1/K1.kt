@file:JvmName("K1")
// Stand-in for R8-renamed androidx.compose.animation.core types (package k1): DecayAnimationSpec (w_2),
// AnimationVector2D (p_2, with its v1/v2 as a/b) and SpringSpec (v0_2).
package k1

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.animation.core.VectorizedAnimationSpec

typealias w_2 = DecayAnimationSpec<Float>
typealias p_2 = AnimationVector2D
typealias v0_2 = SpringSpec<Any?>

val AnimationVector2D.a: Float get() = v1
val AnimationVector2D.b: Float get() = v2

/** SpringSpec(visibilityThreshold) with the default damping and stiffness; a set mask bit 4 means no threshold */
fun springSpec(mask: Int, visibilityThreshold: Any?): SpringSpec<Any?> =
    SpringSpec(visibilityThreshold = if (mask and 4 != 0) null else visibilityThreshold)

/** a running animation's state (Transition's animation state), read through value */
typealias g0_2 = androidx.compose.runtime.State<Any?>

// Stands in for the confirm-value callback of a draggable state under the name the code uses for
// it in package k1.

/** Whether a draggable state may settle at the given value. */
typealias ConfirmValueChange<T> = (T) -> Boolean

// Stands in for compose animation members under their R8 names: Transition's current state (c) and its target state
// read as a State (d); r1_2.c = Dp's vector converter.
fun <S> Transition<S>.c(): S = currentState

val <S> Transition<S>.d: State<S>
    get() = object : State<S> {
        override val value: S get() = this@d.targetState
    }

object r1_2 {
    @JvmField val a: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter
    @JvmField val c: TwoWayConverter<Dp, AnimationVector1D> = Dp.VectorConverter
}

// Stand-in for the R8-renamed AnimationSpec of androidx.compose.animation.core (k1.m_2), of the Float
// animations the anchored draggables snap with.
typealias m_2 = androidx.compose.animation.core.AnimationSpec<Float>

// Stands in for compose animation members under their R8 names: VectorizedAnimationSpec of one float (s1_2),
// a spring spec vectorized with a converter (a), and a one-float animation vector (o_2).
typealias s1_2 = VectorizedAnimationSpec<AnimationVector1D>

@Suppress("UNCHECKED_CAST")
fun SpringSpec<Any?>.a(converter: TwoWayConverter<Float, AnimationVector1D>): VectorizedAnimationSpec<AnimationVector1D> =
    (this as SpringSpec<Float>).vectorize(converter)

fun o_2(value: Float): AnimationVector1D = AnimationVector1D(value)

// Stand-in for R8-renamed androidx.compose.animation.core.AnimationVector4D (k1.r_2).
typealias r_2 = androidx.compose.animation.core.AnimationVector4D
