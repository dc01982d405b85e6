@file:JvmName("W_2")
// Stands in for Compose foundation's AnchoredDraggableState (ride.anim.w_2) and DraggableAnchors under their R8 member
// names: c = dispatchRawDelta, h = requireOffset, d = anchors, j = settle(velocity); anchors' c = size (or the
// position at an index), a = the anchor keys in order.
package ride.anim

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors

typealias w_2 = AnchoredDraggableState<*>

fun AnchoredDraggableState<*>.c(delta: Float): Float = dispatchRawDelta(delta)
fun AnchoredDraggableState<*>.h(): Float = requireOffset()
fun AnchoredDraggableState<*>.d(): DraggableAnchors<*> = anchors
@Suppress("DEPRECATION")
suspend fun AnchoredDraggableState<*>.j(velocity: Float): Float = settle(velocity)

val DraggableAnchors<*>.c: Int get() = size
fun DraggableAnchors<*>.c(index: Int): Float = positionAt(index)
val DraggableAnchors<*>.a: List<Any?> get() = List(size) { anchorAt(it) }
