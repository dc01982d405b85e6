package app.auth

import app.ui5.AppUiHelpers
import java.util.concurrent.atomic.AtomicReference

import de0.*
class PostRequest(
    private val client: AuthApiClient,
    private val path: String,
    private val clearFirst: Boolean,
    private val block: (yd0.d_2) -> Unit,
    private val config: de0.w_2,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        @Suppress("UNCHECKED_CAST")
        val httpClient: md0.d_2 = (client.defaultClientRef.value as AtomicReference<md0.d_2>).get()
        val builder = yd0.d_2()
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
        return ae0.j_2(builder, httpClient).c()
    }
}
