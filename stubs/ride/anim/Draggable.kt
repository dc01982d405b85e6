// Stands in for Compose foundation's anchored-draggable state and its anchors builder under the
// names the code uses for them: DraggableState hands on to AnchoredDraggableState, Disposable to
// DraggableAnchorsConfig (anchor is its `at`).
package ride.anim

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.DraggableAnchorsConfig

/** Collects a draggable's anchors: each value with its offset in pixels. */
class Disposable(private val config: DraggableAnchorsConfig<Any>) {
    fun anchor(value: Any, position: Float) = with(config) { value at position }

    /** The R8 name of [anchor]. */
    fun a(value: Any, position: Float) = anchor(value, position)
}

/**
 * A draggable that settles at anchors: the position threshold maps a distance to the distance
 * past which it moves on, the velocity threshold is the fling speed that moves it on regardless.
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
class DraggableState<T : Any>(
    initialValue: T,
    positionalThreshold: (Any?) -> Any?,
    velocityThreshold: () -> Any?,
    animationSpec: AnimationSpec<Float>,
    confirmValueChange: (T) -> Boolean,
) {
    val state: AnchoredDraggableState<T> = androidx.compose.foundation.gestures.AnchoredDraggableState(
        initialValue,
        DraggableAnchors<T> {},
        { distance: Float -> (positionalThreshold(distance) as Number).toFloat() },
        { (velocityThreshold() as Number).toFloat() },
        animationSpec,
        exponentialDecay(),
        confirmValueChange,
    )

    fun setAnchors(anchors: DraggableAnchors<*>) = state.updateAnchors(anchors as DraggableAnchors<T>)
}

// Stands in for the R8-renamed sheet state's current offset (Compose's AnchoredDraggableState.offset,
// NaN before the first layout).
/** Where the sheet is now, in px from the top; NaN until its anchors are laid out. */
fun DraggableState<*>.currentOffset(): Float = state.offset
