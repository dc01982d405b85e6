package app.checkout

import contract.SetSubmitEnabled

class DispatchFunction(private val target: SessionViewModel, private val kind: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        // Kind 0 expects a String argument; every other kind expects a Boolean.
        when (kind) {
            0 -> {
                target.submitText(p1 as String) }
            else -> { target.dispatch(SetSubmitEnabled(p1 as Boolean)) }
        }
        return Unit
    }
}
