/*
 * Asks for a phone number's SMS code using a Safety Detect response token. The number is cut to
 * digits and '+' first, then sent through the user repository's API client.
 */
package app.profile.actions

import app.address14.SafetyDetectNetworkModel
import app.network.requests.SafetyDetectCall
import app.network.requests.SafetyDetectRequest

import de0.*
import io.ktor.http.HttpMethod
class SendVerificationRequest(
    private val actions: ProfileActions,
    private val rawPhone: String,
    private val safetyNetResponse: String,
) {
    suspend operator fun invoke() {
        val phone = actions.extractDigits(rawPhone)
        // Unlike the reCAPTCHA request, this model carries no platform name.
        val model = SafetyDetectNetworkModel(
            responseToken = safetyNetResponse,
            phone = phone
        )
        val api = actions.userRepository.api
        val options = HttpMethod.c
        val client = api.client
        val httpClient = client.httpClient(false)
        val call = SafetyDetectCall(httpClient, client, options, null, model)
        client.execute(SafetyDetectRequest(client, call, null))
    }
}
