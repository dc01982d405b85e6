package app.callbacks

import androidx.compose.material.ModalBottomSheetValue
import historyscreen.CloseDetails
import search.QuerySubmitted

/**
 * Value callbacks of the text fields and sheets; [kind] picks how the value reaches [callback]:
 * 22 sends the typed text as a new search, 19 is the history sheet's value check (its hiding is
 * sent as [CloseDetails], and every value is let through), any other kind hands the value on unchanged.
 */
class ValueCallback(private val kind: Int, private val callback: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        val handler = callback as (Any?) -> Any?
        when (kind) {
            22 -> handler(QuerySubmitted(value as String))
            19 -> {
                if (value == ModalBottomSheetValue.Hidden) handler(CloseDetails)
                return true
            }
            else -> return handler(value)
        }
        return Unit
    }
}
