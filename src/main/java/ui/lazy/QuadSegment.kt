package ui.lazy

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

/**
 * A lazy list's drag-to-reorder state: the item being dragged (by key) and how far it has moved;
 * when the dragged item's middle passes over another visible item, [onMove] is asked to swap the two.
 */
class QuadSegment(
    val listState: LazyListState,
    private val onMove: (from: ItemPosition, to: ItemPosition) -> Unit,
) {
    var draggingKey: Any? by mutableStateOf(null)
        private set
    var draggingDelta by mutableFloatStateOf(0f)
        private set

    /** Starts dragging the visible item with [key]. */
    fun onDragStart(key: Any?) {
        draggingKey = key
        draggingDelta = 0f
    }

    /** Moves the dragged item by [dy] pixels (the list is vertical, so [dx] does not move it). */
    fun onDrag(dx: Int, dy: Int) {
        val key = draggingKey ?: return
        draggingDelta += dy
        val items = listState.layoutInfo.visibleItemsInfo
        val dragged = items.firstOrNull { it.key == key } ?: return
        val middle = dragged.offset + draggingDelta + dragged.size / 2f
        val target = items.firstOrNull {
            it.key != key && middle >= it.offset && middle < it.offset + it.size
        } ?: return
        // The dragged item now sits where the target was; the delta keeps it under the finger.
        draggingDelta -= target.offset - dragged.offset
        onMove(ItemPosition(dragged.index, dragged.key), ItemPosition(target.index, target.key))
    }

    /** Ends the drag. */
    fun onDragStop() {
        draggingKey = null
        draggingDelta = 0f
    }

    /** The index of the visible item with [key], or null when none is shown. */
    fun indexOf(key: Any?): Int? = listState.layoutInfo.visibleItemsInfo.firstOrNull { it.key == key }?.index

    /** Waits on the drag of this state's list to settle. */
    val reporter = SettleReporter()

    inner class SettleReporter {
        /** After [delayMillis], suspends until the item at [position] is no longer being dragged. */
        suspend fun awaitSettle(position: ItemPosition, delayMillis: Long) {
            delay(delayMillis)
            snapshotFlow { draggingKey }.first { it == null || it != position.key }
        }
    }
}
