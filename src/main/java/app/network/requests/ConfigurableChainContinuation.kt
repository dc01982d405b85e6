package app.network.requests

import app.auth.AuthApiClient
import app.auth.TokenRefresher

/**
 * Runs [terminalBlock] through the client's token refresher when one is set; runs it directly
 * when there is none or the refresher yields null.
 */
private suspend inline fun <R> AuthApiClient.invokeConfigurableChainRequest(
    crossinline terminalBlock: suspend () -> R,
): R {
    // A non-null value that is not a TokenRefresher makes this cast throw instead of skipping the
    // refresher.
    val refresher = clientHolder.get() as TokenRefresher?
    if (refresher != null) {
        val result = refresher.runWithToken(
            authApiClient = this,
            requestBlock = { terminalBlock() },
        )
        // A null from the refresher, including a null the block returned through it, leads to a
        // second direct run below.
        if (result != null) return result
    }
    return terminalBlock()
}
