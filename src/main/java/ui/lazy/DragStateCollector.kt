/*
 * Waits for a press, then uses FlingUtils.fling to wait for a drag past the touch slop. When a
 * drag arrives, it publishes a RelativeQuadSegment built from the press and the movement past the
 * slop to dragStartEvents.
 */
package ui.lazy
import x2.a
import androidx.compose.ui.input.pointer.PointerInputChange

internal class DragStateCollector(
    private val scope: QuadSegment
) {

    suspend operator fun invoke(pointerInput: k3.w_2) {
        pointerInput.x0 {
            val down = n1.x4_2.c(this)
            // Overwritten by every slop report, so only the last report before the loop ends is
            // sent.
            var overSlop = 0L
            var drag: PointerInputChange?
            // Keep waiting while the slop is passed without the change being consumed
            do {
                drag = FlingUtils.fling(this, down.a, down.i) { change, over ->
                    change.a()
                    overSlop = over.a
                }
            } while (drag != null && !drag.b())

            // Per FlingUtils, a null drag means the gesture was cancelled, so nothing is emitted.
            if (drag != null) {
                scope.dragStartEvents.s(
                    RelativeQuadSegment(down.c, x2.a_2(overSlop))
                )
            }
        }
    }
}
