package actions

/** A ticket field's text callback (lambda group; kind 0 the price field): hands the typed text on to [onEdit]. */
class IndexedValueHandler(private val kind: Int, private val onEdit: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(text: Any?): Any? = onEdit(text)
}
