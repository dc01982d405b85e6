package app.callbacks

import searchui.SearchStarted

/**
 * Value callbacks of the text fields and sheets; [kind] picks how the value reaches [callback]:
 * 22 sends the typed text as a new search, any other kind hands the value on unchanged.
 */
class ValueCallback(private val kind: Int, private val callback: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        val handler = callback as (Any?) -> Any?
        when (kind) {
            22 -> handler(SearchStarted(value as String))
            else -> return handler(value)
        }
        return Unit
    }
}
