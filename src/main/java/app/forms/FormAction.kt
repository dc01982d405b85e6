package app.forms

/**
 * Click action of the payment/address sheet pieces (R8 lambda group): kind 3 ("clear") and 4 ("delete")
 * hands the click on to [callback], the intent handler the piece was built with.
 */
class FormAction(private val kind: Int, private val callback: (Any?) -> Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        else -> callback(Unit)
    }
}
