package toggles

import toggle.ToggleState

/** A click on a toggle button (kind 17): hands the toggle's flipped state to the callback. */
class ToggleClickLambda(private val kind: Int, private val toggle: ToggleState, private val callback: (Any?) -> Any?) : () -> Any? {
    override fun invoke(): Any? {
        callback(toggle.copy(checked = !toggle.checked))
        return Unit
    }
}
