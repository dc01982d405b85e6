// Stands in for Compose foundation's AnchoredDraggableState.updateAnchors in the static form Java code calls
// (ride.anim.DraggableStates): the state's anchors are replaced, its target kept where the anchors allow.
package ride.anim

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors

object DraggableStates {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun updateAnchors(state: AnchoredDraggableState<*>, anchors: DraggableAnchors<*>) =
        (state as AnchoredDraggableState<Any>).updateAnchors(anchors as DraggableAnchors<Any>)
}
