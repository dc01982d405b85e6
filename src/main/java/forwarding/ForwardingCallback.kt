package forwarding

/** A callback of the R8 lambda group [app.defaults.MappedCallback]: [kind] 13 hands the comment sheet's text on as its intent. */
class ForwardingCallback(private val kind: Int, private val onAction: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        13 -> app.defaults.MappedCallback(13, onAction)(value)
        else -> throw IllegalStateException("Unknown callback $kind")
    }
}
