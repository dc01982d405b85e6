/*
 * A single-argument callback that picks its behaviour by kind. The boolean kinds either run the
 * action or set the focus state. Every other kind builds a ConditionalEffect from the same action
 * and state, registers it, and returns a DisposeCallback.
 */
package app.attach

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import app.bridge.DisposeCallback
import app.calendar.ListenerRegistry
import ticket.ui.ConditionalEffect

/**
 * Shared body of several callbacks, selected by [kind]: kinds 0 and 7 handle a boolean result,
 * all others register a listener inside a DisposableEffect and return its dispose result.
 */
class DisposableEffectCallback(
    private val action: () -> Any?,
    private val focusVM: MutableState<Boolean>,
    private val kind: Int,
) : (Any?) -> Any {

    override fun invoke(any: Any?): Any {
        return when (kind) {
            0, 7 -> {
                // Throws if the argument is not a Boolean; the action's return value is dropped so
                // the branch yields Unit.
                if (any as Boolean) {
                    action()
                } else {
                    focusVM.value = true
                }
                Unit
            }
            // Each kind maps to a fixed listener and dispose pair; for example, kind 4 gives 3 and
            // 17. Unlisted values such as 11 fall to the else pair 9 and 27.
            1 -> register(any as DisposableEffectScope, 0, 11)
            2 -> register(any as DisposableEffectScope, 1, 12)
            3 -> register(any as DisposableEffectScope, 2, 13)
            4 -> register(any as DisposableEffectScope, 3, 17)
            5 -> register(any as DisposableEffectScope, 4, 18)
            6 -> register(any as DisposableEffectScope, 5, 19)
            8 -> register(any as DisposableEffectScope, 6, 20)
            9 -> register(any as DisposableEffectScope, 7, 25)
            10 -> register(any as DisposableEffectScope, 8, 26)
            else -> register(any as DisposableEffectScope, 9, 27)
        }
    }

    /**
     * The DisposeCallback wraps the same listener instance that was registered.
     */
    private fun register(scope: DisposableEffectScope, listenerKind: Int, disposeKind: Int): Any {
        val listener = ConditionalEffect(action, focusVM, listenerKind)
        ListenerRegistry.register(listener)
        return DisposeCallback(disposeKind, listener)
    }
}
