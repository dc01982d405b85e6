package app.network.requests

import app.auth.AuthApiClient
import app.auth.TokenRefresher

// The token refresher may wrap the call; without one, or when it yields null, the call runs directly
suspend fun <T> AuthApiClient.interceptPhaseFive(block: suspend () -> T): T {
    // If the holder contains something other than a TokenRefresher, this cast throws.
    val authenticator = clientHolder.get() as TokenRefresher?
    return authenticator?.runWithToken(this, block) ?: block()
}
