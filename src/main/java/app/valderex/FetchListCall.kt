/*
 * Loads the client's prinono tickets that match the stored request and returns them unchanged as
 * the data of a client tickets info model.
 */
package app.valderex

import app.model3.ClientPrinonoTicketsInfoSharedModel
import app.model3.RequestAvailablePrinonoTicketsSharedModel

/**
 * Gets the list of prinono tickets for the client
 */
internal class FetchListCall(
    private val prinonoService: PrinonoService,
    private val availablePrinonoTicketsRequest: RequestAvailablePrinonoTicketsSharedModel,
) {
    suspend operator fun invoke(): ClientPrinonoTicketsInfoSharedModel {
        val tickets = prinonoService.repository.loadTickets(availablePrinonoTicketsRequest)
        return ClientPrinonoTicketsInfoSharedModel(data = tickets)
    }
}
