/*
 * Builds a draggable state from an initial ExpandState. It assigns two ScrollDefaults values, the
 * animation spec and the velocity threshold to the state's fields, then exposes the state as
 * state.
 */
package app.draggable

import app.screens.ScreenFactory
import imagefit.DispatchLambda
import k1.m_2
import ride.anim.w_2
import ride.anim.a
import ride.anim.b
import ride.anim.c
import ride.anim.d
import androidx.compose.foundation.gestures.AnchoredDraggableState

class AnchoredDraggable(
    initialValue: ExpandState,
    animationSpec: m_2,
    val positionalThreshold: (Float) -> Float,
    velocityThreshold: k1.w_2,
) {
    val state: w_2

    init {
        val dispatch: DispatchLambda = ScrollDefaults.defaultSpacing
        val screenFactory: ScreenFactory = ScrollDefaults.defaultTint
        val anchoredState: w_2 = AnchoredDraggableState(initialValue)
        // All four fields are assigned inside init before state is set, so state has them by the
        // time the constructor returns.
        anchoredState.a = dispatch
        anchoredState.b = screenFactory
        anchoredState.c = animationSpec
        anchoredState.d = velocityThreshold
        state = anchoredState
    }
}
