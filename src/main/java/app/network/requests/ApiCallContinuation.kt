package app.network.requests

import app.auth.AuthApiClient

class ApiCallContinuation(
    private val context: AuthApiClient,
    private val block: suspend () -> Any?
) : suspend () -> Any? {
    // Runs the block directly, without asking the client's token refresher.
    override suspend fun invoke(): Any? {
        // Whatever the block returns, including null, is passed through unchanged.
        return block.invoke()
    }
}
