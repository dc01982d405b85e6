/*
 * Refreshes the session. It reads the stored phone and refresh token from the TokenRefresher and
 * posts them to the auth-token endpoint with the auth client. It then hands the new token pair
 * back through onSuccess. Because it is a suspend () -> Unit, it can be passed wherever a plain
 * suspend callback is taken.
 */
package app.auth

import app.di.LogHelper
import app.model3.AuthResultSharedModel
import app.address14.AuthResultNetworkModel
import app.address14.AuthTokenNetworkModel
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod

class TokenRefreshCall(
    private val refreshRepository: TokenRefresher,
    private val apiClient: AuthApiClient
) : suspend () -> Unit {
    override suspend fun invoke() {
        val authData = refreshRepository.settings()
        val memory = refreshRepository.memory
        val language = memory.phoneNumberRef.get() ?: memory.defaultLanguageRef.get()
        val httpMethod = HttpMethod.Post
        // This is the same auth client that request uses by default, but no Authorization header
        // is added here.
        val client = apiClient.httpClient(true)
        val authRequest: suspend () -> AuthResultNetworkModel = {
            client.request("/api/client/mobile/v2/auth-token") {
                setBody(AuthTokenNetworkModel(authData.phone, null, authData.refreshToken))
                header(HttpHeaders.AcceptLanguage, language)
                header(HttpHeaders.ContentType, ContentType.Application.Json)
                with(apiClient) { requestUrl("/api/client/mobile/v2/auth-token") }
                method = httpMethod
            }.body<AuthResultNetworkModel>()
        }
        // A failure throws from this line, so neither the log line nor onSuccess runs.
        val result = apiClient.executeWithErrorHandling { authRequest() }
        LogHelper.logVerbose("Invoke token refresh method", "KMM_DEBUG_AUTH_SERVICE")
        refreshRepository.onSuccess(
            AuthResultSharedModel(
                token = result.token,
                refreshToken = result.refreshToken
            )
        )
    }
}
