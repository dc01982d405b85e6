/*
 * Implements one node of a drag target tree in which each node remembers the child it last found
 * under the pointer and hands events down that chain. updateDragTarget is the core: on each
 * location event it keeps the old target while the pointer is still inside it, otherwise searches
 * the descendants for a new one, then fires entered on the new target and exited on the old one
 * and recurses into whichever is current. dispatchDragExited clears the remembered target, so the
 * next update starts a fresh search; onReset drops both links.
 */
package app.dragdrop

import androidx.lifecycle.j1_2
import dragevent.DragEventWrapper
import geometry.containsOffset
import geometry.position
import kotlin.jvm.internal.Ref
import layout.DrawScope
import modifier.ModifierNodeBase
import traversable.DragEventNode
import traversable.DragTargetModifierNode
import traversable.traverseDescendants

/**
 * Node that forwards drag events either to [parentNode] or to the child target
 * found under the current drag position ([previousTarget]).
 */
class DragTargetNode : ModifierNodeBase(), DragTargetModifierNode, DragEventNode {

    override val traversalKey: Any
        get() = PositionNetworkModelSerializer

    /**
     * Child found under the pointer by the last updateDragTarget; cleared by dispatchDragExited
     * and onReset.
     */
    var previousTarget: DragTargetNode? = null
    var parentNode: DragTargetNode? = null

    @JvmField
    var nodeKey: Long = 0L

    override fun onReset() {
        parentNode = null
        previousTarget = null
    }

    override fun setNodeKey(key: Long) {
        nodeKey = key
    }

    override fun draw(scope: DrawScope) {
    }

    /**
     * The elvis branch runs only when parentNode is null, so a set parentNode always takes
     * precedence and previousTarget is then skipped; notifyDragStarted below follows the same
     * rule.
     */
    fun dispatchDragEntered(dragEvent: DragEventWrapper) {
        parentNode?.let {
            it.dispatchDragEntered(dragEvent)
        } ?: previousTarget?.let {
            it.dispatchDragEntered(dragEvent)
        }
    }

    fun notifyDragStarted(dragEvent: DragEventWrapper) {
        parentNode?.let {
            it.notifyDragStarted(dragEvent)
        } ?: previousTarget?.let {
            it.notifyDragStarted(dragEvent)
        }
    }

    fun updateDragTarget(dragEvent: DragEventWrapper) {
        val previousTarget = previousTarget
        // Reuses the previous target while the pointer is still inside its bounds, so the
        // descendant search only runs when the pointer leaves it or no target exists.
        val node = if (previousTarget != null && previousTarget.containsOffset(dragEvent.position())) {
            previousTarget
        } else {
            // A detached node never searches its descendants and yields no target.
            val found: DragTargetModifierNode? = if (!this.node.isAttached) {
                null
            } else {
                val target = Ref.ObjectRef<DragTargetModifierNode?>()
                // The visitor receives target and the event; target.element is read back after the
                // walk and stays null if the walk never sets it.
                traverseDescendants(j1_2(target, this, dragEvent, 19))
                target.element
            }
            found as DragTargetNode?
        }

        when {
            // A target appeared where there was none: it is entered and updated first, then the
            // parent is told the drag left it.
            node != null && previousTarget == null -> {
                node.dispatchDragEntered(dragEvent)
                node.updateDragTarget(dragEvent)
                parentNode?.dispatchDragExited(dragEvent)
            }
            // The target was lost: the parent is entered and updated, then the old target is
            // exited.
            node == null && previousTarget != null -> {
                parentNode?.let {
                    it.dispatchDragEntered(dragEvent)
                    it.updateDragTarget(dragEvent)
                }
                previousTarget.dispatchDragExited(dragEvent)
            }
            // Switched directly from one target to another: the new one is entered before the old
            // one is exited.
            node != previousTarget -> {
                node?.let {
                    it.dispatchDragEntered(dragEvent)
                    it.updateDragTarget(dragEvent)
                }
                previousTarget?.dispatchDragExited(dragEvent)
            }
            // Same target as before: only its own update recurses.
            node != null -> {
                node.updateDragTarget(dragEvent)
            }
            else -> {
                // Reached only when both node and previousTarget are null.
                parentNode?.updateDragTarget(dragEvent)
            }
        }

        // Stored last, after the exit calls above, so a previous target that was just exited still
        // ends up replaced by the new result.
        this.previousTarget = node
    }

    fun dispatchDrop(dragEvent: DragEventWrapper): Boolean {
        // Unlike entered and started, the drop tries previousTarget before parentNode, and returns
        // false when neither exists or neither handles it.
        return previousTarget?.dispatchDrop(dragEvent) ?: parentNode?.dispatchDrop(dragEvent) ?: false
    }

    fun dispatchDragExited(dragEvent: DragEventWrapper) {
        // Both links are told first, then the remembered target is dropped.
        parentNode?.dispatchDragExited(dragEvent)
        previousTarget?.dispatchDragExited(dragEvent)
        previousTarget = null
    }
}
