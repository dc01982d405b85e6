package ticket.ui

import app.model.state.ModelState
import app.rennero.InputField

/**
 * A ticket field's click (lambda group): tells [onEdit] which field was tapped; kind 1 the price field,
 * 2 the car brand, 0 and 3 the comment.
 */
class AttachmentNetworkModelCompanion(private val kind: Int, private val onEdit: (Any?) -> Any?) : () -> Any? {
    override fun invoke(): Any? = onEdit(
        ModelState(
            when (kind) {
                1 -> InputField.PRICE
                2 -> InputField.CAR_BRAND
                else -> InputField.COMMENT
            }
        )
    )
}
