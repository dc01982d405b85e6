package app.network

import app.auth.BaseUrlHolder
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.http.URLProtocol
import io.ktor.http.Url

/**
 * Installed on the websocket client. The socket is opened with the API host alone, so the scheme
 * and port come from [BaseUrlHolder.baseUrl], read on every request: an https base URL gives wss,
 * http gives ws, and the base URL's port (its scheme's default when none is written) is used.
 * Requests to any other host are left as they are.
 */
val ClientPlugin = createClientPlugin("ClientPlugin") {
    onRequest { request, _ ->
        val base = Url(BaseUrlHolder.getBaseUrl())
        if (request.url.host == base.host) {
            request.url.protocol = if (base.protocol == URLProtocol.HTTPS) URLProtocol.WSS else URLProtocol.WS
            request.url.port = base.port
        }
    }
}
