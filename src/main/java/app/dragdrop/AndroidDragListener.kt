/*
 * Receives platform drag events for a view and routes them into a tree of drag target nodes rooted
 * at rootNode. On drag start it first checks the root and then its descendants to decide whether
 * the drag is accepted, and afterwards tells every node in interestedNodes that the drag began.
 * Location, enter, exit and drop events go to the root, which passes them down to whichever target
 * currently lies under the pointer. On drag end a drop handler visits the tree and interestedNodes
 * is emptied. Only the start and drop branches can return true.
 */
package app.dragdrop

import android.view.DragEvent
import android.view.View
import androidx.compose.ui.draganddrop.`AndroidDragAndDropManager$modifier$1`
import collection.NodeSet
import collection.NodeSetIterator
import dragevent.DragEventWrapper
import drop.DropHandler
import kotlin.jvm.internal.Ref
import traversable.TraversalState
import traversable.traverseDescendants
import compose.ui.DragEventCheck

class AndroidDragListener : View.OnDragListener, ApiCallTracingBlock {

    /**
     * Root of the target tree; every event except drag end enters the tree through this node.
     */
    val rootNode: DragTargetNode = DragTargetNode().also { it.nodeKey = 0L }

    /**
     * Nodes told about a drag start; emptied at every drag end, so it only holds nodes for the
     * current drag.
     */
    val interestedNodes: NodeSet = NodeSet(0)
    val modifier: `AndroidDragAndDropManager$modifier$1` =
        `AndroidDragAndDropManager$modifier$1`(this)

    override fun onDrag(v: View?, event: DragEvent): Boolean {
        val dragEventWrapper = DragEventWrapper(event)
        val rootNode = rootNode
        val interestedNodes = interestedNodes
        return when (event.action) {
            DragEvent.ACTION_DRAG_STARTED -> {
                // Starts false; the check may set it while visiting nodes, and its final value is
                // what the platform receives as the answer to whether this view wants the drag.
                val wantToStartDrag = Ref.BooleanRef()
                // Checks the root first and only walks its descendants when the root lets traversal continue
                val dragEventCheck = DragEventCheck(dragEventWrapper, rootNode, wantToStartDrag)
                if (dragEventCheck.invoke(rootNode) == TraversalState.ContinueTraversal) {
                    rootNode.traverseDescendants(dragEventCheck)
                }
                val accepted = wantToStartDrag.element
                // Nodes are notified only after the whole traversal, so acceptance is decided
                // before any node hears of the drag.
                val iterator = NodeSetIterator(interestedNodes)
                while (iterator.hasNext()) {
                    (iterator.next() as DragTargetNode).notifyDragStarted(dragEventWrapper)
                }
                accepted
            }

            DragEvent.ACTION_DRAG_LOCATION -> {
                // Recomputes which target sits under the pointer; location events always report
                // false.
                rootNode.updateDragTarget(dragEventWrapper)
                false
            }

            // True only if the target chain under the pointer, or a parent, handled the drop.
            DragEvent.ACTION_DROP -> rootNode.dispatchDrop(dragEventWrapper)

            DragEvent.ACTION_DRAG_ENDED -> {
                val dropHandler = DropHandler(3, dragEventWrapper)
                if (dropHandler.invoke(rootNode) == TraversalState.ContinueTraversal) {
                    rootNode.traverseDescendants(dropHandler)
                }
                // Cleared after the handler has visited the tree, so nodes registered for this
                // drag are still present while it ends.
                interestedNodes.clear()
                false
            }

            DragEvent.ACTION_DRAG_ENTERED -> {
                rootNode.dispatchDragEntered(dragEventWrapper)
                false
            }

            DragEvent.ACTION_DRAG_EXITED -> {
                rootNode.dispatchDragExited(dragEventWrapper)
                false
            }

            else -> {
                false
            }
        }
    }
}
