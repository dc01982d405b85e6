package app.commands

/**
 * Click action of the payment/address sheet pieces (R8 lambda group): kind 23 (the round surface button)
 * hands the click on to [callback], the intent handler the piece was built with.
 */
class CommandAction(private val kind: Int, private val callback: (Any?) -> Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        else -> callback(Unit)
    }
}
