package address

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.navigation.OrderMineIntent
import app.rennero.UserPrinonoTicket
import app.util.TicketItem

/** The "my orders" list: one row per ticket; the row and its arrow both open the ticket. */
fun LazyListScope.addressItems(items: List<UserPrinonoTicket>, performIntent: (OrderMineIntent) -> Unit) {
    items(items, key = { it.id }) { ticket ->
        TicketItem(ticket, { performIntent(OrderMineIntent.OpenTicket(ticket)) }, { performIntent(OrderMineIntent.OpenTicket(ticket)) })
    }
}
