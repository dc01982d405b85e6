/*
 * Sends a request through an engine only while the engine's context holds an active job. Otherwise
 * it fails as a closed engine.
 */
package app.coroutine5

import kotlinx.coroutines.Job
import io.ktor.client.request.HttpRequestData
import io.ktor.client.engine.ClientEngineClosedException
import io.ktor.client.engine.HttpClientEngine

class JobCheckedCoroutine(
    private val owner: HttpClientEngine,
    private val request: HttpRequestData
) {

    suspend fun run(): Any? {
        val job = owner.context()[Job]
        // A context with no job counts as inactive, because null is not true.
        if (job?.isActive != true) {
            throw ClientEngineClosedException()
        }
        return owner.process(request)
    }
}
