package app.ui.actions

import search.QuerySubmitted

/**
 * Text change callbacks; [kind] 23 sends the typed text as a new search, any other kind hands the
 * text on unchanged.
 */
class ActionCallback(private val kind: Int, private val callback: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            23 -> callback(QuerySubmitted(value as String))
            else -> callback(value)
        }
    }
}
