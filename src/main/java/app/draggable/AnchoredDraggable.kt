package app.draggable

import app.screens.ScreenFactory
import imagefit.DispatchLambda
import k1.m_2
import ride.anim.w_2

class AnchoredDraggable(
    initialValue: ExpandState,
    animationSpec: m_2,
    val positionalThreshold: (Float) -> Float,
    velocityThreshold: k1.w_2,
) {
    val state: w_2

    /**
     * The state is fully configured before it is assigned to state; a and b always come from
     * ScrollDefaults, not from the constructor.
     */
    init {
        val dispatch: DispatchLambda = ScrollDefaults.defaultSpacing
        val screenFactory: ScreenFactory = ScrollDefaults.defaultTint
        @Suppress("DEPRECATION")
        val anchoredState: w_2 = androidx.compose.foundation.gestures.AnchoredDraggableState(
            initialValue, { distance: Float -> dispatch(distance) as Float }, { screenFactory() as Float }, animationSpec, velocityThreshold,
        )
        state = anchoredState
    }
}
