/*
 * Sends a recaptcha validation body with the path-based headers from AuthApiClient and returns
 * nothing.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.address14.ValidateRecaptchaNetworkModel
import app.coroutine3.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod

suspend fun HttpClient.recaptchaValidateSuspend(
    requestInterceptor: AuthApiClient,
    method: HttpMethod,
    requestBody: ValidateRecaptchaNetworkModel,
) {
    val path = "/api/client/mobile/v2/recaptcha/validate"
    // Reading the body as Unit waits for the response and discards its content, so the caller gets
    // no result back.
    request(path) {
        setBody(requestBody)
        AuthApiClient.applyRequestHeaders(requestInterceptor, this, path)
        this.method = method
    }.body<Unit>()
}
