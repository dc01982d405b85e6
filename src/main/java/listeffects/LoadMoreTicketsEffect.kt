package listeffects

import kotlin.coroutines.Continuation
import tickets.LoadMoreTickets
import tickets.TicketListState

/** Effect run when the last ticket of [state] is shown: asks [onSelect] for the next page. */
class LoadMoreTicketsEffect(
    private val state: TicketListState,
    private val onSelect: (Any?) -> Any?,
    private val completion: Continuation<*>?
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        onSelect(LoadMoreTickets)
        return Unit
    }
}
