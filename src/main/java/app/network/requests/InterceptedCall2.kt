package app.network.requests

import app.auth.AuthApiClient

// Runs the call through the auth client when one is set, otherwise calls it directly.
internal suspend fun interceptedCall(
    apiSupport: AuthApiClient,
    locationHeaderRequest: suspend () -> Unit?
): Unit? {
    // The holder is read once per call; a later change to it doesn't affect this call.
    val authClient = apiSupport.clientHolder.get()
    return if (authClient == null) {
        locationHeaderRequest()
    } else {
        // The result can still be null because the direct fallback's own result is returned as is.
        authClient.runWithToken(
            authApiClient = apiSupport,
            requestBlock = locationHeaderRequest
        ) ?: locationHeaderRequest()
    }
}
