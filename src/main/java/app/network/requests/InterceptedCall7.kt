package app.network.requests

import app.auth.AuthApiClient

// Runs the call through the auth client when one is set, otherwise calls it directly.
internal suspend fun interceptedCall(
    apiSupport: AuthApiClient,
    unitRequestWithHeaderCall: UnitRequestWithHeaderCall
) {
    // The holder is read once, so a client set or cleared meanwhile doesn't change the branch.
    val authClient = apiSupport.clientHolder.get()
    return if (authClient == null) {
        unitRequestWithHeaderCall()
    } else {
        // Nothing is returned; a null from runWithToken triggers one direct call.
        authClient.runWithToken(
            authApiClient = apiSupport,
            requestBlock = unitRequestWithHeaderCall
        ) ?: unitRequestWithHeaderCall()
    }
}
