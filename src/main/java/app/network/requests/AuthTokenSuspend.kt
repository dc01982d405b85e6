/*
 * Sends an auth-token request body through the HttpClient and decodes the reply as
 * AuthResultNetworkModel, adding only the path-based headers from AuthApiClient.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.address14.AuthResultNetworkModel
import app.address14.AuthTokenNetworkModel
import app.coroutine3.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod

/**
 * Sends [requestBody] to the auth-token endpoint and reads the auth result.
 */
internal suspend fun HttpClient.authTokenSuspend(
    requestInterceptor: AuthApiClient,
    method: HttpMethod,
    requestBody: AuthTokenNetworkModel,
): AuthResultNetworkModel {
    val path = "/api/client/mobile/v2/auth-token"
    return request(path) {
        setBody(requestBody)
        // The same path string is passed so header rules can match this endpoint; no authorization
        // header is added.
        AuthApiClient.applyRequestHeaders(requestInterceptor, this, path)
        this.method = method
    }.body()
}
