package app.telrono

import app.model.state.ModelState
import app.rennero.InputField

/**
 * A cargo ticket field's click (lambda group): tells [onAction] which field was tapped, kind 24
 * the price offer, kind 25 the comment.
 */
class ActionCallback(private val kind: Int, private val onAction: (Any?) -> Any?) : () -> Unit {
    override fun invoke() {
        onAction(ModelState(if (kind == 25) InputField.COMMENT else InputField.PRICE))
    }
}
