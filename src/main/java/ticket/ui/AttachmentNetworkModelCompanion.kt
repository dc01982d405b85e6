package ticket.ui

import app.model.state.ModelState
import app.rennero.InputField

/** The truck ticket's price field click (lambda group; kind 1): tells [onEdit] the price field was tapped. */
class AttachmentNetworkModelCompanion(private val kind: Int, private val onEdit: (Any?) -> Any?) : () -> Any? {
    override fun invoke(): Any? = onEdit(ModelState(InputField.PRICE))
}
