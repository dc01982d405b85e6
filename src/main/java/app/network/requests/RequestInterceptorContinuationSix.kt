package app.network.requests

import app.auth.AuthApiClient

// The registered handler may run the request first; a null result falls back to the plain call.
suspend fun <T> AuthApiClient.interceptRequestSix(block: suspend () -> T): T {
    // With no handler in clientHolder, block runs once, directly.
    this.clientHolder.get()?.let { helper ->
        helper.runWithToken(this, block)?.let { return it }
    }
    return block()
}
