// Stands in for the R8-renamed sheet state's current offset (Compose's AnchoredDraggableState.offset,
// NaN before the first layout).
package ride.anim

/** Where the sheet is now, in px from the top; NaN until its anchors are laid out. */
fun DraggableState<*>.currentOffset(): Float = state.offset
