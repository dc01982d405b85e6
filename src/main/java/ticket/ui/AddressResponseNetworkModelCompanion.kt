package ticket.ui

/** The truck ticket's price field text (lambda group; kind 3): hands the typed text on to [onEdit]. */
class AddressResponseNetworkModelCompanion(private val kind: Int, private val onEdit: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(text: Any?): Any? = onEdit(text)
}
