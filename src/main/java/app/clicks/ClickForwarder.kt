package app.clicks

/** A click handed on (R8 lambda group): [kind] 1 runs the click it was given (the balance items' tap). */
class ClickForwarder(private val kind: Int, private val onClick: () -> Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> onClick()
        else -> throw IllegalStateException("Unknown click $kind")
    }
}
