/*
 * Converts the client ticket request to its network form and sends it as an update for the stored
 * ticket id, calling the repository's api object directly.
 */
package app.valderex

import app.model3.RequestClientPrinonoTicketSharedModel
import app.mappers.toClientTicketNetwork

/**
 * Updates the prinono ticket for the client
 */
internal class UpdateClientTicketCall(
    private val prinonoService: PrinonoService,
    private val updatePrinonoTicketId: Long,
    private val updatePrinonoTicketSharedModel: RequestClientPrinonoTicketSharedModel,
) {
    suspend operator fun invoke() {
        val ticket = updatePrinonoTicketSharedModel.toClientTicketNetwork()
        prinonoService.repository.api.updatePrinonoTicket(
            ticketId = updatePrinonoTicketId,
            ticket = ticket,
        )
    }
}
