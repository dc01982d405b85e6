package app.ticket.items

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ticket.ClientTicketUiModel
import app.ui.fields.CommentField
import app.ui.fields.PriceInput
import app.ui.fields.SeatsInput
import kz.taksiregion.client.R

/**
 * Content of a single row of the ticket form; [index] selects which field the row shows.
 */
internal fun ticketItemContent(
    ticket: ClientTicketUiModel,
    onAction: (ClientTicketScreenIntent) -> Unit,
    index: Int,
): @Composable LazyItemScope.() -> Unit = {
    when (index) {
        // Index 0 shows the price offer. Null ticket.price or currencySymbol display as empty
        // text. The row keeps no state of its own: a click or an edit only sends PriceClick or
        // PriceChanged, so the field changes only when the caller passes in an updated ticket.
        0 -> {
            PriceInput(
                title = stringResource(R.string.telrono_ticket_cost_client_price_offer),
                price = ticket.price.orEmpty(),
                currency = ticket.currencySymbol.orEmpty(),
                onClick = { onAction(ClientTicketScreenIntent.PriceClick) },
                onInput = { onAction(ClientTicketScreenIntent.PriceChanged(it)) },
            )
        }

        // Index 1 shows the cargo comment, with at most 50 characters and an attachments button
        // whose badge count is ticket.attachments.size (three attachments show 3). Only this row
        // passes focusable = true.
        1 -> {
            CommentField(
                title = stringResource(R.string.telrono_ticket_comment_cargo),
                text = ticket.comment.orEmpty(),
                icon = painterResource(R.drawable.ic_comment),
                maxLength = 50,
                focusable = true,
                onClick = { onAction(ClientTicketScreenIntent.CommentClick) },
                onInput = { onAction(ClientTicketScreenIntent.CommentChanged(it)) },
                onAttachmentsClick = { onAction(ClientTicketScreenIntent.CommentAttachmentsButtonClick) },
                readOnly = false,
                attachmentCount = ticket.attachments.size,
            )
        }

        // Index 2 repeats the index 0 price row with the same title and intents, so both read and
        // write the same ticket.price.
        2 -> {
            PriceInput(
                title = stringResource(R.string.telrono_ticket_cost_client_price_offer),
                price = ticket.price.orEmpty(),
                currency = ticket.currencySymbol.orEmpty(),
                onClick = { onAction(ClientTicketScreenIntent.PriceClick) },
                onInput = { onAction(ClientTicketScreenIntent.PriceChanged(it)) },
            )
        }

        // Index 3 shows the package comment. It matches index 1 except for the title and the
        // missing focusable argument, so CommentField's default applies. It edits the same
        // ticket.comment as every other comment row.
        3 -> {
            CommentField(
                title = stringResource(R.string.telrono_ticket_comment_package),
                text = ticket.comment.orEmpty(),
                icon = painterResource(R.drawable.ic_comment),
                maxLength = 50,
                onClick = { onAction(ClientTicketScreenIntent.CommentClick) },
                onInput = { onAction(ClientTicketScreenIntent.CommentChanged(it)) },
                onAttachmentsClick = { onAction(ClientTicketScreenIntent.CommentAttachmentsButtonClick) },
                readOnly = false,
                attachmentCount = ticket.attachments.size,
            )
        }

        // Index 4 is another price row bound to ticket.price, with the same PriceClick and
        // PriceChanged intents.
        4 -> {
            PriceInput(
                title = stringResource(R.string.telrono_ticket_cost_client_price_offer),
                price = ticket.price.orEmpty(),
                currency = ticket.currencySymbol.orEmpty(),
                onClick = { onAction(ClientTicketScreenIntent.PriceClick) },
                onInput = { onAction(ClientTicketScreenIntent.PriceChanged(it)) },
            )
        }

        // Index 5 shows the seat count. A null seatsCount shows as empty and 4 shows as "4". Typed
        // text goes to SeatsCountChanged unparsed, so converting it back to a number is up to
        // whoever handles that intent.
        5 -> {
            SeatsInput(
                title = stringResource(R.string.telrono_ticket_number_of_seats),
                seats = ticket.seatsCount?.toString().orEmpty(),
                onClick = { onAction(ClientTicketScreenIntent.SeatsCountClicked) },
                onInput = { onAction(ClientTicketScreenIntent.SeatsCountChanged(it)) },
            )
        }

        // Index 6 shows the passenger-car comment. It passes no attachments callback or count, so
        // only CommentField's defaults decide whether an attachments button appears.
        6 -> {
            CommentField(
                title = stringResource(R.string.telrono_ticket_comment_passenger_car),
                text = ticket.comment.orEmpty(),
                icon = painterResource(R.drawable.ic_comment),
                maxLength = 50,
                onClick = { onAction(ClientTicketScreenIntent.CommentClick) },
                onInput = { onAction(ClientTicketScreenIntent.CommentChanged(it)) },
            )
        }

        // Index 7 is another price row bound to ticket.price.
        7 -> {
            PriceInput(
                title = stringResource(R.string.telrono_ticket_cost_client_price_offer),
                price = ticket.price.orEmpty(),
                currency = ticket.currencySymbol.orEmpty(),
                onClick = { onAction(ClientTicketScreenIntent.PriceClick) },
                onInput = { onAction(ClientTicketScreenIntent.PriceChanged(it)) },
            )
        }

        // Index 8 edits ticket.carBrand rather than the comment. It has a 30-character limit, a
        // car icon, and its own CarBrandClicked and CarBrandChanged intents.
        8 -> {
            CommentField(
                title = stringResource(R.string.telrono_ticket_car_brand),
                text = ticket.carBrand.orEmpty(),
                icon = painterResource(R.drawable.ic_car_leading_icon),
                maxLength = 30,
                onClick = { onAction(ClientTicketScreenIntent.CarBrandClicked) },
                onInput = { onAction(ClientTicketScreenIntent.CarBrandChanged(it)) },
            )
        }

        else -> {
            // Every index not listed above lands here, including 9 or -1. It shows the same
            // passenger-car title as index 6 but with the attachments button and count, and it
            // edits the shared ticket.comment.
            CommentField(
                title = stringResource(R.string.telrono_ticket_comment_passenger_car),
                text = ticket.comment.orEmpty(),
                icon = painterResource(R.drawable.ic_comment),
                maxLength = 50,
                onClick = { onAction(ClientTicketScreenIntent.CommentClick) },
                onInput = { onAction(ClientTicketScreenIntent.CommentChanged(it)) },
                onAttachmentsClick = { onAction(ClientTicketScreenIntent.CommentAttachmentsButtonClick) },
                readOnly = false,
                attachmentCount = ticket.attachments.size,
            )
        }
    }
}
