package ticket.ui

/** Hands the field's typed text on to [onChange] (lambda group; [kind] 22 is the cash field's). */
class TextChangeForwarder(private val kind: Int, private val onChange: (String) -> Unit) : (Any?) -> Unit {
    override fun invoke(text: Any?) = onChange(text as String)
}
