package ticket.ui

import rn.NextTicketEvent
import app.rennero.UserPrinonoTicket

/**
 * Several one-argument callbacks share this class; [kind] picks which one runs.
 * Text kinds forward the input to [next] only while it fits into [maxLength].
 */
class LengthLimitedHandler(
    val maxLength: Int,
    val next: (Any?) -> Any?,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Only kinds 0 and 1 and any kind above 3 check length; longer text is dropped whole, never
     * cut, and next is not called.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> if ((p1 as String).length <= maxLength) next(p1)
            1 -> if ((p1 as String).length <= maxLength) next(p1)
            // Kinds 2 and 3 use maxLength as a plain number; kind 2 adds one.
            2 -> next(NextTicketEvent(maxLength + 1, p1 as UserPrinonoTicket))
            3 -> next(NextTicketEvent(maxLength, p1 as UserPrinonoTicket))
            else -> if ((p1 as String).length <= maxLength) next(p1)
        }
        return Unit
    }
}
