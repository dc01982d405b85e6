package app.network.requests

import app.auth.AuthApiClient
import app.auth.TokenRefresher

/**
 * Runs [terminalBlock] through the client's token refresher when one is set; runs it directly
 * when there is none or the refresher yields null.
 */
private suspend inline fun <R> AuthApiClient.invokeChainStepRequest(
    crossinline terminalBlock: suspend () -> R,
): R {
    val refresher = clientHolder.get() as TokenRefresher?
    if (refresher != null) {
        val result = refresher.runWithToken(
            authApiClient = this,
            requestBlock = { terminalBlock() },
        )
        if (result != null) return result
    }
    return terminalBlock()
}
