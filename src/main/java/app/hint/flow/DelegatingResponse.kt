/*
 * Presents a response with its own call and body channel while reading headers, times, status and
 * protocol version from the wrapped response. loadBodies in the collector relies on this kind of
 * wrapping to give one call two independent body copies.
 */
package app.hint.flow

import io.ktor.client.statement.HttpResponse
import io.ktor.http.Headers
import io.ktor.http.HttpProtocolVersion
import io.ktor.http.HttpStatusCode
import io.ktor.utils.io.InternalAPI
import io.ktor.util.date.GMTDate
import io.ktor.utils.io.ByteReadChannel
import kotlin.coroutines.CoroutineContext

@OptIn(InternalAPI::class)
class DelegatingResponse(
    override val call: BodyInterceptorAdapter,
    override val rawContent: ByteReadChannel,
    private val delegate: HttpResponse) : HttpResponse() {
    /**
     * The context is copied once at construction, while the other properties read the delegate on
     * each access.
     */
    override val coroutineContext: CoroutineContext = delegate.coroutineContext
    override val headers: Headers get() = delegate.headers
    override val requestTime: GMTDate get() = delegate.requestTime
    override val responseTime: GMTDate get() = delegate.responseTime
    override val status: HttpStatusCode get() = delegate.status
    override val version: HttpProtocolVersion get() = delegate.version
}
