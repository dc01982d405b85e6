/*
 * Runs the wrapped SafetyDetectCall directly, with no token refresher step.
 */
package app.network.requests

import app.auth.AuthApiClient

class SafetyDetectFallbackCall(private val apiClient: AuthApiClient, private val fallbackCall: SafetyDetectCall) {
    public open suspend fun invoke(): Any {
        return fallbackCall.invoke()
    }
}
