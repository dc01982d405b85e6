package app.handlers

/** Text-change callbacks grouped by [kind]: kind 21 hands the price field's new text to the stepper's onValueChange. */
class DispatchingCallback(private val kind: Int, private val callback: (Any?) -> Unit) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            else -> callback(value)
        }
        return Unit
    }
}
