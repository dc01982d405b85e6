package binding

/**
 * A click bound to a value (R8 lambda group): [kind] 22 is the telrono address sheet's Done, which
 * hands the edited address to the screen.
 */
class BoundAction(private val kind: Int, private val value: Any?, private val onAction: (Any?) -> Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        22 -> onAction(value)
        else -> throw IllegalStateException("Unknown action $kind")
    }
}
