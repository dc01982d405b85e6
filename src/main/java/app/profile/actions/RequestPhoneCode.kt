/*
 * Asks the server to send an SMS code to a phone number, backed by a reCAPTCHA token. The number
 * is cut down to digits and '+', then packed with the token and a platform name and sent through
 * the user repository's API client.
 */
package app.profile.actions

import app.address14.ValidateRecaptchaNetworkModel
import app.di.AndroidPlatform
import app.di.Platform
import app.di.WebViewPlatform
import app.network.requests.RecaptchaValidateRequest
import app.network.requests.RecaptchaValidateSuspend

import de0.*
import io.ktor.http.HttpMethod
class RequestPhoneCode(
    private val actions: ProfileActions,
    private val rawPhone: String,
    private val recaptchaToken: String,
) {
    suspend operator fun invoke() {
        // For example, "+7 (900) 123-45-67" becomes "+79001234567".
        val phone = actions.extractDigits(rawPhone)
        val platform: Platform = AndroidPlatform
        // With platform fixed to AndroidPlatform, the name sent is always "android".
        val platformName = when (platform) {
            WebViewPlatform -> "webView"
            AndroidPlatform -> "android"
        }
        val api = actions.userRepository.api
        val model = ValidateRecaptchaNetworkModel(phone, recaptchaToken, platformName)
        val options = HttpMethod.c
        val client = api.client
        val httpClient = client.httpClient(false)
        val call = RecaptchaValidateSuspend(httpClient, client, options, null, model)
        client.execute(RecaptchaValidateRequest(client, call, null))
    }
}
