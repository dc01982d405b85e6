package widgets

/** Hands the field's typed text on to [onChange] (lambda group; [kind] 19 is the cash field's). */
class InputChangeForwarder(private val kind: Int, private val onChange: (String) -> Unit) : (Any?) -> Unit {
    override fun invoke(text: Any?) = onChange(text as String)
}
