package app.handlers

/**
 * Click action of the payment/address sheet pieces (R8 lambda group): kind 9 (selected: check) and 10 (edit), 14 (the weighted label),
 * hands the click on to [callback], the intent handler the piece was built with; the shared screen
 * parts' buttons (kinds 4, 6, 7, 17, 24, 25, 27, 28) hand it an [app.compose.ScreenClick] of their kind.
 */
class CallbackAction(private val kind: Int, private val callback: (Any?) -> Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        4, 6, 7, 17, 24, 25, 27, 28 -> callback(app.compose.ScreenClick(kind))
        else -> callback(Unit)
    }
}
