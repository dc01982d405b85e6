package app.valderex

import app.model3.RequestDriverPrinonoTicketSharedModel

/**
 * Passes the driver's prinono ticket request to the repository
 */
internal class FetchRepositoryDataCall(
    private val prinonoService: PrinonoService,
    private val requestDriverPrinonoTicketSharedModel: RequestDriverPrinonoTicketSharedModel,
) {
    /**
     * The request is fixed at construction, so every invoke sends the same one.
     */
    suspend operator fun invoke() = prinonoService.repository.loadBalance(requestDriverPrinonoTicketSharedModel)
}
