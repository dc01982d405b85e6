// Stands in for Compose's focus internals (FocusStateImpl, FocusEventModifierNode, FocusTargetNode and
// the focus owner's lost-focus check) as the app's focus invalidation in app.offer2.ReferenceCallback
// (kinds 9 and 10) and ui.focus.FocusTransactionManager read them: plain holders of the state they report.
package focus

import kotlinx.coroutines.Job
import modifier.ModifierNode
import nodes.TreeNode

/** A focus target's state. */
enum class FocusState { Active, ActiveParent, Captured, Inactive }

/** A node told the focus state of the targets around it. */
interface FocusEventListener {
    fun setFocusState(state: FocusState)
}

/** A focus target: its modifier [node], the layout node it sits in, and its own focus state. */
class FocusTargetNode(@JvmField val node: ModifierNode, @JvmField val treeNode: TreeNode?) {
    private var state = FocusState.Inactive

    /** Whether the target is still attached to its layout. */
    val attached: Boolean get() = node.attached

    fun focusState(): FocusState = state

    fun setFocusState(value: FocusState) {
        state = value
    }

    /**
     * Re-reads the target's focus properties, which take focus away from a target that can no longer
     * hold it. The stand-in's targets can always hold focus, so the state stays.
     */
    fun invalidateFocus() {
    }

    /** Leaves the layout: the target's node is detached and it loses focus. */
    fun detach() {
        node.attached = false
        state = FocusState.Inactive
    }
}

/** A focus scope: while [job] runs it checks [rootTarget] and runs [onInactive] once the root holds no focus. */
class FocusScopeHolder(
    @JvmField val rootTarget: FocusTargetNode,
    @JvmField val onInactive: () -> Unit,
) {
    @JvmField
    var job: Job? = null
}
