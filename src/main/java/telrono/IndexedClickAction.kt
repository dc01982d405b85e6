package telrono

import app.model.state.ModelState
import app.rennero.InputField

/** The passenger ticket's seats field click (lambda group; kind 29): tells [onEdit] the seats field was tapped. */
class IndexedClickAction(private val kind: Int, private val onEdit: (Any?) -> Any?) : () -> Any? {
    override fun invoke(): Any? = onEdit(ModelState(InputField.SEATS))
}
