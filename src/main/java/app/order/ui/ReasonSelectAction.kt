package app.order.ui

/**
 * A click that hands [value] (a list position or a label's resource id) to [handler]: a reason, a language
 * or a comment chip picked from its list. [kind] tells the lists apart; each does the same.
 */
class ReasonSelectAction(
    private val handler: (Any?) -> Any?,
    private val value: Int,
    private val kind: Int,
) : () -> Unit {

    /** The form the reason buttons build it in: the label's resource id first. */
    constructor(value: Int, handler: (Any?) -> Any?) : this(handler, value, 0)

    override fun invoke() {
        handler(value)
    }
}
