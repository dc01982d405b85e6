/*
 * Builds a two-node chain with a recording listener above a node whose FocusTargetNode is set
 * Active. The target is queued as a pending entry and the listener as a pending exit, and the
 * manager's invalidateNodes runs through a ReferenceCallback. The listener must receive Active,
 * and the scope callback, whose lambda sets applied, must have run.
 */
package app.offer2

import focus.FocusEventListener
import focus.FocusScopeHolder
import focus.FocusState
import focus.FocusTargetNode
import modifier.ModifierNode
import nodes.NodeChain
import nodes.TailNode
import nodes.TreeNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import platform.HostView
import ui.focus.FocusTransactionManager

/** Focus invalidation (kind 9): the pending listeners above the active focus target learn its state. */
class ReferenceCallbackTest {
    private class Listener : TailNode(), FocusEventListener {
        /**
         * Holds the last state the manager pushed, null until then.
         */
        var state: FocusState? = null
        override fun setFocusState(state: FocusState) {
            this.state = state
        }
    }

    /** The active target is also pending entry, as after an ordinary focus change. */
    @Test
    fun activeTargetPendingEntryPassesItsStateToItsListener() {
        val listener = Listener().apply { attached = true; kinds = 0x1000 }
        // childKinds 0x1400 is 0x1000 | 0x400, the listener's kinds combined with the node's own.
        val node = object : ModifierNode() {}.apply { attached = true; kinds = 0x400; childKinds = 0x1400; parent = listener }
        val target = FocusTargetNode(node, TreeNode(NodeChain(listener, node), null)).apply { setFocusState(FocusState.Active) }
        var applied = false
        val scope = ReferenceCallback(0, FocusScopeHolder(target) { applied = true }, FocusScopeHolder::class.java, "apply", "apply()V", 0, 10)
        val manager = FocusTransactionManager(null, scope, null, HostView { target })
        manager.pendingEnters.add(target)
        manager.pendingExits.add(listener)
        ReferenceCallback(0, manager, FocusTransactionManager::class.java, "invalidateNodes", "invalidateNodes()V", 0, 9).invoke()
        assertEquals(FocusState.Active, listener.state)
        assertTrue(applied)
    }
}
