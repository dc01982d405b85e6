// Stands in for Compose's layout-node internals under the shrunk build's names (the node's layout
// node, its outer coordinator and that coordinator's tail), handing on to the public
// LayoutCoordinates of a modifier node.
package layoutnode

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireLayoutCoordinates

object TraversalUtils {
    /** The layout [node] is placed in, as far as its coordinates go. */
    @JvmStatic
    fun requireLayoutNode(node: DelegatableNode): NodeLayout = NodeLayout(node.requireLayoutCoordinates())
}

class NodeLayout(coordinates: LayoutCoordinates) {
    val nodes = NodeChain(coordinates)
}

class NodeChain(coordinates: LayoutCoordinates) {
    val outerCoordinator: Any = LayoutNodeWrapper(coordinates)
}

class LayoutNodeWrapper(private val coordinates: LayoutCoordinates) {
    /** The innermost coordinator; here the same coordinates. */
    val tail: LayoutNodeWrapper get() = this

    val isAttached: Boolean get() = coordinates.isAttached

    /** A packed local offset (x high, y low, as float bits) in root coordinates, packed the same way. */
    fun localToRoot(packed: Long): Long {
        val local = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
        val root = coordinates.localToRoot(local)
        return (root.x.toRawBits().toLong() shl 32) or (root.y.toRawBits().toLong() and 0xffffffffL)
    }
}
