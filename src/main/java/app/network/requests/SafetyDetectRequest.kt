package app.network.requests

import app.auth.AuthApiClient

/** Runs the safety-detect [call] through the client's request handling (its errors become the app's). */
class SafetyDetectRequest(
    private val client: AuthApiClient,
    private val call: SafetyDetectCall,
    private val unused: Any?,
) : suspend () -> Unit {
    override suspend fun invoke() = client.executeWithErrorHandling { call.invoke() }
}
