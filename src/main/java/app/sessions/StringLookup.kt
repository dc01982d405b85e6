/*
 * Fetches order costs for the given previous eTag. Used by SessionSyncer.
 */
package app.sessions

internal class StringLookup(
    private val owner: AppStartupHandler,
    private val eTag: String,
) {
    suspend fun run() =
        owner.orderRepository.getOrderCosts(lastETag = eTag)
}
