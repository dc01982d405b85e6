/*
 * An editor event carrying the chosen TicketType; it is not a data class, so two instances are
 * equal only when they are the same object.
 */
package app.bramelin

import app.ticket.TicketType

class SetTicketTypeChoice(
    val ticketType: TicketType
): EditorEvent()
