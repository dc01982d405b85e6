package app.ui.emptystate

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import address.CommonAddressInfo
import app.ticket.state.OnTicketClick
import app.tickets.MyTicketUiModel
import app.ui4.OrderRowContent
import theme.AppColors

/**
 * Lazy-list rows over [items], one per index, that hand their clicks to [onAction]. Kind 0 lists the
 * user's tickets (a click sends OnTicketClick), kinds 1 and 6 the order rows, the address kinds (2,
 * 3) an address's name and details; the option kinds (4, 5) show each entry as it is. Every kind
 * but 0 hands the clicked entry itself on.
 */
class SlotContentLambda(
    @JvmField val items: List<*>,
    @JvmField val onAction: Function1<*, *>,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any {
        val item = items[(index as Number).toInt()]
        val handler = onAction as (Any?) -> Any?
        val c = composer as Composer
        val title: String
        var subtitle: String? = null
        var click: Any? = item
        when (kind) {
            0 -> {
                val ticket = item as MyTicketUiModel
                title = ticket.route
                subtitle = ticket.details
                click = OnTicketClick(ticket)
            }
            1, 6 -> title = (item as? OrderRowContent)?.text ?: item.toString()
            2, 3 -> if (item is CommonAddressInfo) {
                title = item.name
                subtitle = item.details ?: item.parentName
            } else {
                title = item.toString()
            }
            else -> title = item.toString()
        }
        val row: @Composable () -> Unit = { TextRow(title, subtitle) { handler(click) } }
        (row as (Composer, Int) -> Unit)(c, 1)
        return Unit
    }
}

@Composable
private fun TextRow(title: String, subtitle: String?, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text(title, color = AppColors.cardText())
        if (subtitle != null) Text(subtitle, color = AppColors.arrow())
    }
}
