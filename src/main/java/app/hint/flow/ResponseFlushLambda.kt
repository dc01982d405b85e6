/*
 * Runs the fallback handler on a response, then discards any body bytes still unread, so the
 * shared copy loop is not held up waiting on this reader.
 */
package app.hint.flow

import io.ktor.client.statement.HttpResponse
import io.ktor.utils.io.InternalAPI
import io.ktor.utils.io.discard
import kotlinx.coroutines.CoroutineScope

@OptIn(InternalAPI::class)
class ResponseFlushLambda(
    private val response: HttpResponse,
    private val handler: DefaultFallbackHandler
) {
    suspend fun flush(job: CoroutineScope) {
        // Any failure of the handler is swallowed so that draining still runs.
        runCatching { handler.responseHandler(response) }
        val content = response.rawContent
        if (content.isClosedForRead) return
        // drain whatever the handler left unread
        runCatching { content.discard(Long.MAX_VALUE) }
    }
}
