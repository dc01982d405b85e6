/*
 * An Event carrying a ClientTicketSharedModel; equality and hash delegate wholly to ticketInfo, so
 * two events with equal ticket data compare equal.
 */
package app.ticket

import app.model3.ClientTicketSharedModel

class UpdateCreatedTicket(
    val ticketInfo: ClientTicketSharedModel,
) : Event {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateCreatedTicket) return false
        if (ticketInfo != other.ticketInfo) return false
        return true
    }

    override fun hashCode(): Int =
        ticketInfo.hashCode()

    override fun toString(): String =
        "UpdateCreatedTicket(" +
                "ticketInfo=$ticketInfo" +
                ")"
}
