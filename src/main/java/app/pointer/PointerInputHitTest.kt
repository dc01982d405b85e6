/*
 * Starts handwriting from a pointer. It takes a first down of pointer type 3 or 4 and waits for
 * that pointer to move past the touch slop before the timeout. If the node is unfocused, it moves
 * focus to the first focus target it finds. It then calls onHandwriting and consumes the pointer's
 * events until the pointer lifts. The focus search looks at the node and its delegates first, then
 * at its children depth first, both guided by kind bit 0x400.
 */
package app.pointer

import checks.fail
import collection.ArrayVector
import focus.FocusMode
import focus.FocusTarget
import focus.requestFocus
import gestures.awaitFirstDown
import gestures.isGestureCanceled
import input.handleFocused
import modifier.ModifierNode
import nodes.DelegatingNode
import nodes.addChildren
import nodes.popNode
import pointer.PointerEventScope
import pointer.PointerPass
import androidx.compose.ui.input.pointer.PointerInputChange

internal class PointerInputHitTest(
    private val node: HandwritingInputNode
) {
    suspend fun PointerEventScope.invoke() {
        val down = awaitFirstDown(true, PointerPass.Initial)

        // Only pointers of type 3 or 4 are handled.
        if (down.type != 3 && down.type != 4) return

        // Width is in the high 32 bits and height in the low 32 bits. For example, a 200x50 box
        // packs as (200 shl 32) or 50, so a down at (10, 60) is out of bounds because 60 >= 50.
        val size = boundsSize.packedValue
        val inBounds = down.position.x >= 0f && down.position.x < (size shr 32).toInt() &&
            down.position.y >= 0f && down.position.y < (size and 0xffffffffL).toInt()
        // Movement is followed in the Main pass only when the node is unfocused and the down lies
        // outside its bounds.
        val pass = if (!node.focused && !inBounds) PointerPass.Main else PointerPass.Initial

        // Wait until the same pointer moves beyond the slop within the time limit.
        var change: PointerInputChange
        while (true) {
            val event = awaitEvent(pass)
            // Tracking stops if the pointer lifts, its change is consumed, or the event has no
            // change for it.
            change = event.changes.firstOrNull { !it.isConsumed() && it.id == down.id && it.pressed } ?: return
            // For example, with a 500 ms timeout, a change 500 ms after the down ends the handler
            // without handwriting.
            if (change.uptimeMillis - down.uptimeMillis >= touchConfig().timeoutMillis() ||
                isGestureCanceled(event)
            ) return
            // The distance must be strictly greater than the slop; a distance equal to it keeps
            // waiting.
            if ((change.position - down.position).distance() > touchConfig().slop()) break
        }

        // A node that is already focused goes straight to onHandwriting.
        if (!node.focused) {
            val mode = FocusMode.Default
            // Look for a focus target on the node itself and its delegates first.
            var current: ModifierNode? = node.node
            // Holds the extra delegate branches when a node has two or more delegates with bit
            // 0x400.
            var stack: ArrayVector<ModifierNode>? = null
            while (true) {
                // current becomes null once the node and its delegates have been searched without
                // finding a focus target.
                if (current == null) {
                    // Then search the children, depth first.
                    if (!node.node.isAttached) {
                        fail("visitChildren called on an unattached node")
                    }
                    val branches = ArrayVector(arrayOfNulls<ModifierNode>(16))
                    val self = node.node
                    val child = self.child
                    if (child == null) {
                        addChildren(branches, self)
                    } else {
                        branches.add(child)
                    }
                    children@ while (branches.size != 0) {
                        var next: ModifierNode? = branches.removeAt(branches.size - 1)
                        // If the aggregate set lacks bit 0x400, only this node's children are
                        // pushed and its child chain is not scanned.
                        if ((next.aggregateChildKindSet and 0x400) == 0) {
                            addChildren(branches, next)
                            continue
                        }
                        while (next != null) {
                            if ((next.kindSet and 0x400) != 0) {
                                var nested: ArrayVector<ModifierNode>? = null
                                while (next != null) {
                                    if (next is FocusTarget) {
                                        if (next.focusState().isFocused) {
                                            handleFocused(next)
                                        } else {
                                            requestFocus(next, 7, mode)
                                        }
                                        // The first focus target found ends the whole child
                                        // search, whether it was already focused or had to request
                                        // focus.
                                        break@children
                                    }
                                    // Say delegates A, B and C all carry the bit. next becomes A.
                                    // At B, A and B are pushed onto nested, then C is pushed.
                                    // Because the count is 3, the search continues with popNode.
                                    if ((next.kindSet and 0x400) != 0 && next is DelegatingNode) {
                                        var delegate = next.delegate
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.kindSet and 0x400) != 0) {
                                                count++
                                                if (count == 1) {
                                                    next = delegate
                                                } else {
                                                    if (nested == null) {
                                                        nested = ArrayVector(arrayOfNulls<ModifierNode>(16))
                                                    }
                                                    if (next != null) {
                                                        nested.add(next)
                                                        next = null
                                                    }
                                                    nested.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        if (count == 1) continue
                                    }
                                    // A null result from popNode ends this inner loop.
                                    next = popNode(nested)
                                }
                                // The node carried the bit but held no focus target, so the search
                                // moves on to the next branch.
                                continue@children
                            }
                            next = next.child
                        }
                    }
                    break
                }
                // When the node itself or one of its delegates is a focus target, the child search
                // is skipped.
                if (current is FocusTarget) {
                    if (current.focusState().isFocused) {
                        handleFocused(current)
                    } else {
                        requestFocus(current, 7, mode)
                    }
                    break
                }
                if ((current.kindSet and 0x400) != 0 && current is DelegatingNode) {
                    var delegate = current.delegate
                    var count = 0
                    while (delegate != null) {
                        if ((delegate.kindSet and 0x400) != 0) {
                            count++
                            if (count == 1) {
                                current = delegate
                            } else {
                                if (stack == null) {
                                    stack = ArrayVector(arrayOfNulls<ModifierNode>(16))
                                }
                                if (current != null) {
                                    stack.add(current)
                                    current = null
                                }
                                stack.add(delegate)
                            }
                        }
                        delegate = delegate.child
                    }
                    if (count == 1) continue
                }
                current = popNode(stack)
            }
        }
        // Runs whether or not a focus target was found.
        node.onHandwriting.invoke()

        // Marks the change that crossed the slop as consumed, as the loop below does for each
        // later change.
        change.consume()
        // Consume the remaining events of this pointer while it stays pressed.
        while (true) {
            val event = awaitEvent(PointerPass.Initial)
            // Ends when the pointer lifts, its change is consumed elsewhere, or an event has no
            // change for it.
            val next = event.changes.firstOrNull { !it.isConsumed() && it.id == down.id && it.pressed } ?: return
            next.consume()
        }
    }
}
