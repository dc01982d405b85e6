/*
 * Holds Compose pieces for picking and listing ticket types, a helper that runs one WebSocket
 * exchange, and a null-safe equality infix. TicketList draws each ticket inside a fixed-height
 * card and passes the caller's action handler to every TicketItem. TicketToggle marks the selected
 * option by disabling its button. performWebSocketRequest builds the request, opens the session,
 * runs the caller's block and closes the session afterward.
 */
@file:JvmName("ComposeUtils")

package app.ui5

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import booking.Ticket
import booking.TicketAction
import app.ticket.TicketType
import app.coroutine3.HttpClient
import io.ktor.client.plugins.plugin
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.http.URLProtocol
import io.ktor.websocket.close
import app.ui3.AppTheme
import app.ui3.FontFamilies
import androidx.compose.runtime.d

/**
 * Composable для кнопки-тоглера типа билета
 */
@Composable
fun TicketToggle(
    isSelected: Boolean,
    label: String,
    onClick: () -> Unit
) {
    // When selection changes, the text color animates between the two theme colors instead of
    // switching at once.
    val textColor by animateColorAsState(
        if (isSelected) AppTheme.styleTitle else AppTheme.styleButton
    )
    
    val textFont = if (isSelected) FontFamilies.medium else FontFamilies.regular
    
    // The selected toggle is disabled, so it shows the selected background color and cannot be
    // clicked again. Zero elevation in every state keeps the button flat.
    Button(
        onClick = onClick,
        modifier = Modifier
            .padding(start = 4.dp, end = 4.dp)
            .height(26.dp),
        enabled = !isSelected,
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            disabledElevation = 0.dp,
            hoveredElevation = 0.dp,
            focusedElevation = 0.dp
        ),
        shape = RoundedCornerShape(4.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = AppTheme.buttonBackground,
            disabledBackgroundColor = AppTheme.buttonBackgroundSelected
        ),
        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 0.dp)
    ) {
        // The font style is copied with the animated color, so the weight changes at once while
        // the color fades.
        Text(
            text = label,
            style = textFont.copy(
                color = textColor
            )
        )
    }
}

/**
 * Список билетов
 */
@Composable
fun TicketList(
    tickets: List<Ticket>,
    selectedTicketType: TicketType,
    performIntent: (TicketAction) -> Unit
) {
    Box(
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // The card's height is fixed at 42dp, so when the tickets need more space the inner list
        // scrolls instead of growing the card.
        Card(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .height(42.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            elevation = 0.dp
        ) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(vertical = 0.dp),
                verticalArrangement = Arrangement.spacedBy(0.dp)
            ) {
                // Wrapping each item in key(ticket.ticketType) discards its inner state when the
                // ticket at that position changes type.
                items(tickets) { ticket ->
                    key(ticket.ticketType) {
                        // Each item gets the caller's performIntent directly, so ticket actions
                        // reach the caller unchanged.
                        TicketItem(
                            ticket = ticket,
                            selectedTicketType = selectedTicketType,
                            onAction = performIntent
                        )
                    }
                }
            }
        }
    }
}

/**
 * Открывает WebSocket-сессию по запросу из requestBlock, выполняет block
 * и закрывает сессию по его завершении.
 */
suspend fun performWebSocketRequest(
    httpClient: HttpClient,
    requestBlock: HttpRequestBuilder.() -> Unit,
    block: suspend DefaultClientWebSocketSession.() -> Unit
) {
    // Looks up the WebSockets plugin before any request is built, so a client without it fails
    // here rather than after connecting.
    httpClient.plugin(WebSockets)
    val requestBuilder = HttpRequestBuilder()
    
    // The protocol is set before requestBlock runs, so requestBlock can override it along with any
    // other URL part.
    requestBuilder.url { protocol = URLProtocol.d }
    requestBuilder.requestBlock()
    
    val call = HttpStatement(requestBuilder, httpClient)
    // The session is only usable inside this lambda. The finally clause closes it even when block
    // throws or the coroutine is cancelled.
    call.body<DefaultClientWebSocketSession, Unit> { wsSession ->
        try {
            wsSession.block()
        } finally {
            wsSession.close()
        }
    }
}

/**
 * The identity check treats two nulls as equal. A null receiver with a non-null argument gives
 * false; in all other cases the receiver's equals decides.
 */
infix fun Any?.equalsNullSafe(other: Any?): Boolean =
    this === other || (this != null && this == other)
