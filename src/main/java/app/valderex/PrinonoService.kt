package app.valderex

import app.renlavel.PrinonoRepository
import app.rennero.PrinonoCreatedTicketInfo

/**
 * Every prinono call class reaches its repository through this holder.
 */
class PrinonoService(
    prinonoRepository: PrinonoRepository,
) {
    val repository: PrinonoRepository = prinonoRepository

    /**
     * The passenger's answer on their own trip [ticket]: when [canceled], the passenger ticket is
     * withdrawn (the API takes no other change of a ticket, so nothing else is sent).
     */
    suspend fun goWithDriver(ticket: PrinonoCreatedTicketInfo, canceled: Boolean) {
        if (canceled) ClientTicketCall(this, ticket.id)()
    }

    /** The driver's counterpart of [goWithDriver]: a canceled offer withdraws the driver ticket. */
    suspend fun takePassenger(ticket: PrinonoCreatedTicketInfo, canceled: Boolean) {
        if (canceled) DriverTicketCall(this, ticket.id)()
    }
}
