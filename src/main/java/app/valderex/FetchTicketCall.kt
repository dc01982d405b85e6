package app.valderex

/**
 * Gets the prinono ticket for the client
 */
internal class FetchTicketCall(
    private val prinonoService: PrinonoService,
    private val getPrinonoTicketId: Long,
) {
    /**
     * Loads by id, with no caching in this class.
     */
    suspend operator fun invoke() = prinonoService.repository.loadTicket(getPrinonoTicketId)
}
