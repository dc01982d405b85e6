/*
 * Converts the driver ticket request with toDriverTicketNetwork and sends it through the api's
 * updatePrinonoTicket for the stored ticket id, the same way the client update call does.
 */
package app.valderex

import app.model3.RequestDriverPrinonoTicketSharedModel
import app.mappers.toDriverTicketNetwork

/**
 * Updates the prinono ticket for the driver
 */
internal class UpdateDriverTicketCall(
    private val prinonoService: PrinonoService,
    private val updatePrinonoTicketId: Long,
    private val updatePrinonoTicketSharedModel: RequestDriverPrinonoTicketSharedModel,
) {
    suspend operator fun invoke() {
        val ticket = updatePrinonoTicketSharedModel.toDriverTicketNetwork()
        prinonoService.repository.api.updatePrinonoTicket(
            ticketId = updatePrinonoTicketId,
            ticket = ticket,
        )
    }
}
