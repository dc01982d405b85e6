package app.keys

import app.bonus2.BonusTransaction
import app.ui4.OrderRowContent

/**
 * Lazy-list key functions. Kind 16 keys a bonus transaction by its date and title, kind 29 an order
 * row by its text; any other entry is its own key. The byte only sets the constructor R8 kept.
 */
class KeyLambda(private val kind: Int, @Suppress("UNUSED_PARAMETER") marker: Byte) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = when (kind) {
        16 -> (item as BonusTransaction).let { it.date + it.title }
        29 -> (item as OrderRowContent).text
        else -> item!!
    }
}
