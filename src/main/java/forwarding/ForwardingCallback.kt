package forwarding

import app.comment.intent.CommentTextChanged

/**
 * A text field's change callback that hands each value on to the screen's intents (R8 lambda
 * group): kind 13 is the order comment field, whose new text goes on as [CommentTextChanged].
 */
class ForwardingCallback(private val kind: Int, private val onAction: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        13 -> onAction(CommentTextChanged(value as String))
        else -> throw IllegalStateException("ForwardingCallback: no callback for kind $kind")
    }
}
