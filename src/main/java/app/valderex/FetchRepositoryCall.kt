package app.valderex

import app.model3.RequestClientPrinonoTicketSharedModel

/**
 * Passes the client's prinono ticket request to the repository
 */
internal class FetchRepositoryCall(
    private val prinonoService: PrinonoService,
    private val requestClientPrinonoTicketSharedModel: RequestClientPrinonoTicketSharedModel,
) {
    /**
     * The request is fixed at construction, so every invoke sends the same one.
     */
    suspend operator fun invoke() = prinonoService.repository.loadAccount(requestClientPrinonoTicketSharedModel)
}
