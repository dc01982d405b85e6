package callbacks

/** Callbacks that R8 grouped into one class, told apart by [kind]. */
class SelectorCallbacks(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        // The overlay's tap: taking it is all there is to do, so what lies under the overlay never gets it.
        12 -> Unit
        else -> throw IllegalStateException("no callback of kind $kind")
    }
}
