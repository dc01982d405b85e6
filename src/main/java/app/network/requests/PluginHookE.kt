package app.network.requests

import app.auth.AuthApiClient
import app.auth.TokenRefresher

object PluginHookE {
    // Runs the request through the client's registered refresher if there is one and it yields a result, else directly.
    suspend fun apply(client: AuthApiClient, request: suspend () -> Unit): Unit? {
        // The cast throws if the holder contains anything but a TokenRefresher; null means no
        // refresher.
        val refresher = client.clientHolder.get() as TokenRefresher?
        var result = refresher?.runWithToken(client, request)
        if (result == null) {
            result = request()
        }
        return result
    }
}
