package historyeffects

import kotlin.coroutines.Continuation
import tickets.LoadMoreTickets
import tickets.TicketHistoryState

/** Effect run when the last ticket of [state] is shown: asks [onSelect] for the next history page. */
class LoadMoreHistoryEffect(
    private val state: TicketHistoryState,
    private val onSelect: (Any?) -> Any?,
    private val completion: Continuation<*>?
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        onSelect(LoadMoreTickets)
        return Unit
    }
}
