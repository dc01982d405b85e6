/*
 * The driver counterpart of the client ticket list: it loads the driver's tickets for the stored
 * request through loadDriverTickets and returns them unchanged inside a driver tickets info model.
 */
package app.valderex

import app.model3.DriverPrinonoTicketsInfoSharedModel
import app.model3.RequestAvailablePrinonoTicketsSharedModel

/**
 * Gets the list of prinono tickets for the driver
 */
internal class FetchPageCall(
    private val prinonoService: PrinonoService,
    private val availablePrinonoTicketsRequest: RequestAvailablePrinonoTicketsSharedModel,
) {
    suspend operator fun invoke(): DriverPrinonoTicketsInfoSharedModel {
        val tickets = prinonoService.repository.loadDriverTickets(availablePrinonoTicketsRequest)
        return DriverPrinonoTicketsInfoSharedModel(data = tickets)
    }
}
