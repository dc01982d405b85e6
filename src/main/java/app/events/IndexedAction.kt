package app.events

/**
 * Click action of the payment/address sheet pieces (R8 lambda group): kind 9 (the clipped clickable label)
 * hands the click on to [callback], the intent handler the piece was built with.
 */
class IndexedAction(private val kind: Int, private val callback: (Any?) -> Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        else -> callback(Unit)
    }
}
