package app.network.requests

import app.address14.ValidateRecaptchaNetworkModel
import app.auth.AuthApiClient
import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod

/** The recaptcha check's call: POST …/recaptcha/validate with the phone, the token and the platform. */
class RecaptchaValidateSuspend(
    private val httpClient: HttpClient,
    private val client: AuthApiClient,
    private val method: HttpMethod,
    private val unused: Any?,
    private val body: ValidateRecaptchaNetworkModel,
) : suspend () -> Unit {
    override suspend fun invoke() = httpClient.recaptchaValidateSuspend(client, method, body)
}

/** Runs the recaptcha [call] through the client's request handling (its errors become the app's). */
class RecaptchaValidateRequest(
    private val client: AuthApiClient,
    private val call: suspend () -> Unit,
    private val unused: Any?,
) : suspend () -> Unit {
    override suspend fun invoke() = client.executeWithErrorHandling(call)
}
