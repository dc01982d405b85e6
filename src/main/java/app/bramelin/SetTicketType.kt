/*
 * Editor action carrying a single TicketType value.
 */
package app.bramelin

import app.ticket.TicketType

data class SetTicketType(
    val type: TicketType,
): EditorAction()
