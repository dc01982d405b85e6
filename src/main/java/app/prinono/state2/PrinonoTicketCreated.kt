package app.prinono.state2

import app.rennero.PrinonoCreatedTicketInfo

/**
 * Card action carrying the info of a newly created prinono ticket.
 */
class PrinonoTicketCreated(val prinonoCreatedTicketInfo: PrinonoCreatedTicketInfo) : CardAction()
