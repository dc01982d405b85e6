// Stands in for Compose's drag-and-drop target node under the shrunk build's name: a modifier
// node that keeps the size the layout last measured it at (packed: width high, height low).
package draganddrop

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutAwareModifierNode
import androidx.compose.ui.unit.IntSize

abstract class DragEventNode : Modifier.Node(), LayoutAwareModifierNode {
    var size: Long = 0L
        private set

    override fun onRemeasured(size: IntSize) {
        this.size = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
    }
}
