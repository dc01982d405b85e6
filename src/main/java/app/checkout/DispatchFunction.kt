package app.checkout

import contract.SetSubmitEnabled
import kotlinx.coroutines.launch

class DispatchFunction(private val target: SessionViewModel, private val kind: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        // Kind 0 expects a String argument; every other kind expects a Boolean.
        when (kind) {
            0 -> {
                target.submitText(p1 as String) }
            // The phone field's flag; the add button follows it once the name's flag is in ([DelayedStatusEmitter]).
            else -> { target.dispatch(SetSubmitEnabled(p1 as Boolean)); target.scope.launch { DelayedStatusEmitter(target, p1).emit() } }
        }
        return Unit
    }
}
