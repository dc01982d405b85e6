/*
 * Builds a heartbeat request from the API client, its prepared value and the default method
 * option. It then executes the request through a fallback continuation.
 */
package app.sessions

import app.network.requests.FallbackStepContinuation
import app.network.requests.HeartbeatRequest
import io.ktor.http.HttpMethod

internal class TransactionRunner(
    private val owner: AppStartupHandler,
) {
    suspend fun run() {
        val api = owner.appStateRepository.api
        val client = api.client
        val options = HttpMethod.DEFAULT
        val prepared = client.prepare(false)
        val request = HeartbeatRequest(prepared, client, options)
        client.execute(FallbackStepContinuation(client, request))
    }
}
