/*
 * Acts as a two-mode lambda. Kind 0 decides whether a modal sheet may move to a new state, and any
 * other kind handles an order screen action.
 */
package app.bottomsheet

import androidx.compose.runtime.MutableState
import app.backstack.KeepAliveComponent
import app.backstack.KeepAliveEntry
import app.compose3.TaskRunner
import app.dispatch5.OrderScreenViewModel
import androidx.compose.material.ModalBottomSheetValue

class SheetCallback(
    private val kind: Int,
    private val target: Any?,
    private val argument: Any?,
    private val flag: Boolean
) : (Any?) -> Any? {

    override fun invoke(it: Any?): Any? = when (kind) {
        // Half-expanded is refused and non-hidden states are allowed. Hiding depends on the flag.
        0 -> when (it as ModalBottomSheetValue) {
            ModalBottomSheetValue.HalfExpanded -> false
            // With the flag set, hiding first writes true into the target state and then allows
            // the change.
            ModalBottomSheetValue.Hidden -> if (flag) {
                (target as MutableState<Boolean>).value = true
                true
            } else {
                // A null argument counts as false, so hiding is refused.
                argument as Boolean? == true
            }
            else -> true
        }

        else -> {
            it as String
            val viewModel = target as OrderScreenViewModel
            // Without the flag, it navigates to the keep-alive component with an entry wrapping
            // the current holder and a task runner. With the flag, it only notifies a refresh.
            if (!flag) {
                val navigator = viewModel.navigator
                val task = TaskRunner(
                    19,
                    viewModel,
                    argument as String
                )
                val entry = KeepAliveEntry(navigator.holder.current, task)
                navigator.navigate.navigateTo(
                    KeepAliveComponent.nodeLazy.value,
                    entry
                )
            } else {
                viewModel.navigator.notifyRefreshed()
            }
            Unit
        }
    }
}
