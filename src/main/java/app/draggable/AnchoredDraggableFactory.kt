/*
 * Acts as a one-argument factory that turns an initial value into a drag controller. Every
 * controller it builds shares one animation spec, positional threshold and velocity threshold, and
 * kind picks the controller type and the cast applied to init.
 */
package app.draggable

import app.sheet3.SheetDragController
import app.sheet3.SheetState
import k1.m_2
import k1.w_2

class AnchoredDraggableFactory(
    val animationSpec: m_2,
    val positionalThreshold: (Float) -> Float,
    val velocityThreshold: w_2,
    // 0 builds an AnchoredDraggable, any other value a SheetDragController
    val kind: Int,
) : (Any?) -> Any {
    /**
     * The cast throws if init does not match kind; for example, kind 0 with a SheetState, or a
     * null init, fails before any controller is built.
     */
    override operator fun invoke(init: Any?): Any =
        when (kind) {
            0 ->
                AnchoredDraggable(
                    init as ExpandState,
                    animationSpec,
                    positionalThreshold,
                    velocityThreshold,
                )
            else ->
                SheetDragController(
                    init as SheetState,
                    animationSpec,
                    positionalThreshold,
                    velocityThreshold,
                )
        }
}
