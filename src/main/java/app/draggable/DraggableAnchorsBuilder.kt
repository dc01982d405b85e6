/*
 * Registers Collapsed and Expanded anchors as y positions measured up from the container's bottom,
 * each size capped at maxSize.
 */
package app.draggable

import app.ui5.dpToPx
import ride.anim.o1_2

class DraggableAnchorsBuilder(
    val containerHeight: Int,
    val maxSize: Int,
    val expandedSize: Int,
    val collapsedSize: Float,
) : (o1_2) -> Unit {
    override operator fun invoke(config: o1_2) {
        // collapsedSize goes through dpToPx and expandedSize is used as is; for example, height
        // 1000, 200 px and maxSize 600 give y 800.
        val collapsedY =
            containerHeight.toFloat() - minOf(collapsedSize.dpToPx(), maxSize.toFloat())
        val expandedY =
            containerHeight.toFloat() - minOf(expandedSize.toFloat(), maxSize.toFloat())
        config.a(ExpandState.Collapsed, collapsedY)
        config.a(ExpandState.Expanded, expandedY)
    }
}
