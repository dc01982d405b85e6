package rn

import app.rennero.UserPrinonoTicket

/**
 * Asks for the ticket after the current one: [index] is the position to show it at.
 */
class NextTicketEvent(val index: Int, val ticket: UserPrinonoTicket)
