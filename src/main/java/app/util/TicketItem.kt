/*
 * Draws one ticket row and gives compiled callers a second TicketItem that takes the composer.
 * That entry casts the untyped callbacks and runs the stored lambda through composeWith. A tap on
 * the row hands the ticket to onOpen; a tap on the arrow hands it to onNext.
 */
@file:JvmName("TicketItemKt")

package app.util

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.rennero.UserPrinonoTicket
import kz.taksiregion.client.R

/** One of the user's tickets: its route and price; the row hands the ticket to [onOpen], the arrow to [onNext]. */
@Composable
fun TicketItem(ticket: UserPrinonoTicket, onOpen: (Any?) -> Any?, onNext: (Any?) -> Any?) {
    // Clickable comes before padding, so the tappable area includes the padding.
    Row(
        modifier = Modifier.fillMaxWidth().clickable { onOpen(ticket) }.padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives the text column the width left after the arrow, which keeps the arrow at
        // the row's end.
        Column(Modifier.weight(1f)) {
            // The route stays on one line; a long one is cut with an ellipsis.
            Text("${ticket.origin} \u2192 ${ticket.destination}", fontSize = 16.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            // The price line shows only when cost is non-null. A null currency symbol becomes
            // empty and leaves a trailing space, so 1500 shows as "1500 ".
            ticket.cost?.let { Text("$it ${ticket.currencySymbol.orEmpty()}", fontSize = 14.sp) }
        }
        // The arrow has its own clickable, so a tap on it calls onNext rather than the row's
        // onOpen.
        Image(
            painterResource(R.drawable.ic_next),
            contentDescription = null,
            modifier = Modifier.size(16.dp).clickable { onNext(ticket) },
        )
    }
}

/**
 * The stored composable lambda lets the non-composable entry below reach TicketItem inside
 * composeWith.
 */
private val ticketItem: @Composable (UserPrinonoTicket, (Any?) -> Any?, (Any?) -> Any?) -> Unit =
    { ticket, onOpen, onNext -> TicketItem(ticket, onOpen, onNext) }

/** TicketItem as the compiled callers reach it, with the composer handed in. */
@Suppress("UNCHECKED_CAST")
@JvmName("TicketItemWithComposer")
fun TicketItem(ticket: UserPrinonoTicket, onOpen: Function1<*, *>, onNext: Function1<*, *>, composer: Composer, changed: Int) =
    mvi.composeWith(composer) { ticketItem(ticket, onOpen as (Any?) -> Any?, onNext as (Any?) -> Any?) }
