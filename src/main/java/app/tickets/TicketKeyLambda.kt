package app.tickets

import app.rennero.PrinonoRecord

/** Lazy-list key functions for ticket lists; [kind] 6 keys an available ticket by its record key. */
class TicketKeyLambda(private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = when (kind) {
        6 -> (item as PrinonoRecord).key()
        else -> throw IllegalStateException("TicketKeyLambda($kind) is no key function")
    }
}
