package forwarding

/** A callback that hands its value on unchanged (R8 lambda group): [kind] 13 is the comment sheet's text. */
class ForwardingCallback(private val kind: Int, private val onAction: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        13 -> onAction(value)
        else -> throw IllegalStateException("Unknown callback $kind")
    }
}
