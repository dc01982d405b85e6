package app.auth

import app.ui5.AppUiHelpers
import java.util.concurrent.atomic.AtomicReference

import de0.*
class PostRequest(
    private val client: AuthApiClient,
    private val path: String,
    private val clearFirst: Boolean,
    private val block: (io.ktor.client.request.HttpRequestBuilder) -> Unit,
    private val config: io.ktor.http.HttpMethod,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        @Suppress("UNCHECKED_CAST")
        val httpClient: io.ktor.client.HttpClient = (client.defaultClientRef.value as AtomicReference<io.ktor.client.HttpClient>).get()
        val builder = io.ktor.client.request.HttpRequestBuilder()
        AppUiHelpers.openUrl(builder, path)
        client.addAuthorization(builder)
        // The location header is added only when clearFirst is set. It goes after authorization
        // and before the caller's block.
        if (clearFirst) {
            client.addLocationHeader(builder)
        }
        // The caller's block runs before applyRequestHeaders, so headers applied there are added
        // after its changes.
        block.invoke(builder)
        client.applyRequestHeaders(builder, path)
        builder.e(config)
        return io.ktor.client.statement.HttpStatement(builder, httpClient).c()
    }
}
