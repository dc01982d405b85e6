package address

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import app.navigation.OrderMineIntent
import app.rennero.UserPrinonoTicket
import app.util.TicketItem
import ticket.ui.LengthLimitedHandler

/** The "my orders" list: one row per ticket; the row and its arrow both open the ticket (rn.NextTicketEvent, kinds 2 and 3). */
fun LazyListScope.addressItems(items: List<UserPrinonoTicket>, performIntent: (OrderMineIntent) -> Unit) {
    val next: (Any?) -> Any? = { performIntent(it as OrderMineIntent) }
    itemsIndexed(items, key = { _, it -> it.id }) { index, ticket ->
        TicketItem(ticket, LengthLimitedHandler(index, next, 2), LengthLimitedHandler(index, next, 3))
    }
}
