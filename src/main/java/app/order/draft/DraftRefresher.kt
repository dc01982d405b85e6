/*
 * Clears the in-memory draft, then sends an order-draft POST built from a new client request,
 * running it through FirstHookedCall inside the API client's execute block.
 */
package app.order.draft

import app.network.requests.firstHookedCall as FirstHookedCall
import app.request.DEFAULT
import app.network.requests.OrderDraftPostCall
import io.ktor.http.HttpMethod

internal class DraftRefresher(
    private val repository: ScreenState
) {
    suspend operator fun invoke() {
        with(repository.orderDraftRepository) {
            // The draft is nulled before the request is built, so anything reading currentDraft
            // sees no draft while the call runs.
            memory.currentDraft.value = null
            val client = api.client
            val request = client.newRequest(false)
            client.execute {
                FirstHookedCall(client) { OrderDraftPostCall(request, client, HttpMethod.DEFAULT).invoke() }
            }
        }
    }
}
