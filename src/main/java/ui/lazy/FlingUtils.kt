package ui.lazy
import x2.a
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Touch slop detection for drag gestures.
 */
internal object FlingUtils {
    // Scales the touch slop for mouse pointers
    val frictionFactor = 0.125f / 18

    /**
     * Waits until the tracked pointer has moved beyond the touch slop and reports the
     * movement past the slop to [onSlopReached].
     *
     * @param scope the pointer event scope the gesture is read from
     * @param pointerId the pointer to track
     * @param pointerType the type of the tracked pointer
     * @param onSlopReached called with the change and the movement past the slop
     * @return the change that passed the slop, or null if the gesture was cancelled
     */
    suspend fun fling(
        scope: PointerInputScope,
        pointerId: Long,
        pointerType: Int,
        onSlopReached: (PointerInputChange, x2.a_2) -> Unit
    ): PointerInputChange? {
        val down = scope.f.s.a.firstOrNull { k3.s_2.d(it.a, pointerId) }
        if (down == null || !down.d) return null

        // Pointer type 2 gets a slop scaled by frictionFactor: a slop of 18 becomes 0.125.
        val viewConfiguration = scope.d()
        val touchSlop =
            if (pointerType == 2) viewConfiguration.f() * frictionFactor
            else viewConfiguration.f()

        var trackedPointerId = pointerId
        // Movement summed since the start or the last reset. It is kept when tracking moves to
        // another pointer.
        var draggedDistance = 0L

        while (true) {
            val event = k3.b_2.j(scope)
            val dragEvent = event.a.firstOrNull { k3.s_2.d(it.a, trackedPointerId) }
            // Ends with null when the tracked pointer is missing from the event or its b() is
            // already true.
            if (dragEvent == null || dragEvent.b()) return null

            if (k3.s_2.c(dragEvent)) {
                // The tracked pointer went up, continue with another pressed pointer
                val otherDown = event.a.firstOrNull { it.d } ?: return null
                trackedPointerId = otherDown.a
            } else {
                draggedDistance = x2.OffsetOps.i(draggedDistance, k3.s_2.g(dragEvent, false))

                val distance = x2.OffsetOps.d(draggedDistance)
                var slopReached = false
                if (distance >= touchSlop) {
                    // Movement beyond the slop
                    val newDraggedDistance = x2.OffsetOps.h(
                        draggedDistance,
                        x2.OffsetOps.j(x2.OffsetOps.b(draggedDistance, distance), touchSlop)
                    )
                    onSlopReached(dragEvent, x2.a_2(newDraggedDistance))
                    // Only a change whose b() is true after the callback ends the wait; otherwise
                    // the sum restarts from zero.
                    if (dragEvent.b()) {
                        slopReached = true
                    } else {
                        draggedDistance = 0L
                    }
                }
                if (slopReached) {
                    return dragEvent
                }

                // After the Final pass, a b() that has turned true ends the gesture with null.
                scope.a(PointerEventPass.Final)
                if (dragEvent.b()) {
                    return null
                }
            }
        }
    }
}
