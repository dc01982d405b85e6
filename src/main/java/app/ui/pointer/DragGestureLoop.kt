package app.ui.pointer

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.positionChanged
import kotlin.coroutines.Continuation

/**
 * One transform gesture (pinch and pan), as the block of awaitEachGesture: from the first press until
 * every pointer is up, each move's centroid, pan and zoom change go to [onUpdate] (which itself stops
 * zooming in once [range] is at its top); [unused] is the R8 form's third slot.
 */
class DragGestureLoop(
    @JvmField val onUpdate: (Any?, Any?, Any?) -> Any?,
    @JvmField val range: MutableFloatState,
    @JvmField val unused: Any?,
) : (AwaitPointerEventScope, Continuation<Unit>) -> Any? {

    private val gesture: suspend AwaitPointerEventScope.() -> Unit = { transformGesture(onUpdate) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AwaitPointerEventScope, completion: Continuation<Unit>): Any? =
        (gesture as (AwaitPointerEventScope, Continuation<Unit>) -> Any?).invoke(scope, completion)
}

private suspend fun AwaitPointerEventScope.transformGesture(onUpdate: (Any?, Any?, Any?) -> Any?) {
    awaitFirstDown(requireUnconsumed = false)
    while (true) {
        val event = awaitPointerEvent()
        if (event.changes.none { it.pressed } || event.changes.any { it.isConsumed }) break
        val zoom = event.calculateZoom()
        val pan = event.calculatePan()
        if (zoom != 1f || pan != Offset.Zero) {
            onUpdate(event.calculateCentroid(useCurrent = false), pan, zoom)
            event.changes.forEach { if (it.positionChanged()) it.consume() }
        }
    }
}
