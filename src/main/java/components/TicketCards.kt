package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bonus2.BonusTransaction
import app.ui.options.MenuOption
import app.ui4.OrderRowContent
import theme.AppColors
import tickets.ClientTicketItem
import tickets.DriverTicketItem
import tickets.TicketItem

/** Runs [content] in the composition [composer] belongs to (the form R8 callers call composables in). */
internal fun composeIn(composer: Composer, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
}

@Composable
private fun TicketCard(ticket: TicketItem, onSelect: (Any?) -> Any?) {
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).clickable { onSelect(ticket) },
        backgroundColor = AppColors.cardBackground
    ) {
        Text(ticket.route, modifier = Modifier.padding(16.dp), color = AppColors.cardText())
    }
}

/** A client's ticket as a card; a click hands the ticket to onSelect. */
object ClientTicketCards {
    @JvmStatic fun ClientTicketCard(ticket: ClientTicketItem, onSelect: (Any?) -> Any?, composer: Composer, flags: Int) =
        composeIn(composer) { TicketCard(ticket, onSelect) }
}

/** A driver's ticket as a card; a click hands the ticket to onSelect. */
object DriverTicketCards {
    @JvmStatic fun DriverTicketCard(ticket: DriverTicketItem, onSelect: (Any?) -> Any?, composer: Composer, flags: Int) =
        composeIn(composer) { TicketCard(ticket, onSelect) }
}

/** A row of the options menu, divided from the next one unless it is the last. */
object MenuOptionRows {
    @JvmStatic fun MenuOptionRow(
        option: MenuOption, showDivider: Boolean, onClick: () -> Any?, isFirst: Boolean, isLast: Boolean,
        composer: Composer, flags: Int
    ) = composeIn(composer) {
        Column(Modifier.fillMaxWidth().clickable { onClick() }) {
            Text(
                option.title,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = if (isFirst) 16.dp else 12.dp, bottom = if (isLast) 16.dp else 12.dp),
                color = if (option.checked) AppColors.accent() else AppColors.cardText()
            )
            if (showDivider) Divider(color = AppColors.dividerColor())
        }
    }
}

/** A bonus transaction: title, date and price, divided from the next one when [showDivider]. */
object BonusTransactionRows {
    @JvmStatic fun BonusTransactionRow(
        transaction: BonusTransaction, showDivider: Boolean, onSelect: (Any?) -> Any?, composer: Composer, flags: Int
    ) = composeIn(composer) {
        Column(Modifier.fillMaxWidth().clickable { onSelect(transaction) }.padding(16.dp)) {
            Text(transaction.title, color = AppColors.cardText())
            Text(transaction.date, color = AppColors.arrow())
            transaction.price?.let { Text((if (transaction.isAccrual) "+" else "-") + it.toString(), color = AppColors.cardText()) }
        }
        if (showDivider) Divider(color = AppColors.dividerColor())
    }
}

/** An order row showing its text. */
object OrderRows {
    @JvmStatic fun OrderRow(order: OrderRowContent, composer: Composer, flags: Int) = composeIn(composer) {
        Text(order.text, modifier = Modifier.fillMaxWidth().padding(16.dp), color = AppColors.cardText())
    }
}
