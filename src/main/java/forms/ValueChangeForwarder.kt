package forms

/** Hands the field's typed text on to [onChange] (lambda group; [kind] 6 is the cash field's). */
class ValueChangeForwarder(private val kind: Int, private val onChange: (String) -> Unit) : (Any?) -> Unit {
    override fun invoke(text: Any?) = onChange(text as String)
}
