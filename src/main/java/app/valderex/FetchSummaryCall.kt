/*
 * Loads the user's vehicles from the repository and returns them as the data of a user prinono
 * tickets model.
 */
package app.valderex

import app.model3.UserPrinonoTicketsSharedModel

/**
 * Gets the list of vehicles
 */
internal class FetchSummaryCall(
    private val prinonoService: PrinonoService,
) {
    suspend operator fun invoke(): UserPrinonoTicketsSharedModel {
        val prinonoVehicles = prinonoService.repository.loadVehicles()
        return UserPrinonoTicketsSharedModel(data = prinonoVehicles)
    }
}
