// Stands in for Compose's LayoutNode and its NodeChain as the app's focus invalidation walks them:
// each layout node's chain (f = head, e = tail) and the layout node above it.
package nodes

import focus.FocusTargetNode
import modifier.ModifierNode

/** The last node of a layout node's chain. */
open class TailNode : ModifierNode()

class NodeChain(@JvmField val e: TailNode, @JvmField val f: ModifierNode)

class TreeNode(@JvmField val chain: NodeChain, private val parent: TreeNode?) {
    fun parentNode(): TreeNode? = parent
}

/** The layout node a focus target sits in. */
fun requireTreeNode(target: FocusTargetNode): TreeNode =
    target.treeNode ?: throw IllegalStateException("Focus target is not in a layout")
