package app.network.requests

import app.auth.AuthApiClient

// Runs the call through the auth client when one is set, otherwise calls it directly.
internal suspend fun interceptedCall(
    apiSupport: AuthApiClient,
    requestCall: suspend () -> Any?
): Any? {
    // Without an auth client the call runs directly.
    val authClient = apiSupport.clientHolder.get()
    return if (authClient == null) {
        requestCall()
    } else {
        // A null from runWithToken falls back to a direct call, so a null-returning call may run
        // twice.
        authClient.runWithToken(
            authApiClient = apiSupport,
            requestBlock = requestCall
        ) ?: requestCall()
    }
}
