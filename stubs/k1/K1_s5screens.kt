@file:JvmName("K1S5screens")
// Stands in for compose animation members under their R8 names: Transition's current state (c) and its target state
// read as a State (d); r1_2.c = Dp's vector converter.
package k1

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

fun <S> Transition<S>.c(): S = currentState

val <S> Transition<S>.d: State<S>
    get() = object : State<S> {
        override val value: S get() = this@d.targetState
    }

object r1_2 {
    @JvmField val a: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter
    @JvmField val c: TwoWayConverter<Dp, AnimationVector1D> = Dp.VectorConverter
}
