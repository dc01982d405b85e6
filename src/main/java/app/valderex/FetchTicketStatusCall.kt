package app.valderex

/**
 * Gets the prinono ticket for the driver
 */
internal class FetchTicketStatusCall(
    private val prinonoService: PrinonoService,
    private val getPrinonoTicketId: Long,
) {
    /**
     * Loads by id, with no caching in this class.
     */
    suspend operator fun invoke() = prinonoService.repository.loadDriverTicket(getPrinonoTicketId)
}
