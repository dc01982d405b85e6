package app.prinono.state2

import app.rennero.PrinonoCreatedTicketInfo

/**
 * Prinono action carrying ticket info that has finished loading.
 */
class PrinonoTicketInfoLoaded(val prinonoCreatedTicketInfo: PrinonoCreatedTicketInfo) : PrinonoAction()
