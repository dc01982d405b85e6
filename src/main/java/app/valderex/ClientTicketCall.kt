package app.valderex

/**
 * Cancels the prinono ticket for the client
 */
internal class ClientTicketCall(
    private val prinonoService: PrinonoService,
    private val cancelPrinonoTicketId: Long,
) {
    suspend operator fun invoke() {
        // Calls the api directly, and the caller gets no result.
        prinonoService.repository.api.cancelPrinonoTicketClient(cancelPrinonoTicketId)
    }
}
