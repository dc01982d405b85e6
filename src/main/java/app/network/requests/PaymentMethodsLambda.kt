/*
 * Requests an AddCardUrlNetworkModel from the fixed payment-methods endpoint as a suspend
 * function. It sends authorization, the location header and path-specific headers with the given
 * HttpMethod, then reads the typed body through settings.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.coroutine3.HttpClient
import app.payments.models.AddCardUrlNetworkModel
import builders.RequestFactory
import call.reifiedType
import io.ktor.http.HttpMethod
import io.ktor.client.statement.HttpStatement

internal class PaymentMethodsLambda(
    private val settings: HttpClient,
    private val client: AuthApiClient,
    private val requestOptions: HttpMethod,
) : suspend () -> AddCardUrlNetworkModel {
    override suspend fun invoke(): AddCardUrlNetworkModel {
        return HttpStatement(
            RequestFactory.requestBuilder(path = "/api/client/mobile/v2/payment-methods").apply {
                client.addAuthorization(this)
                client.addLocationHeader(this)
                // Repeats the builder's path so the headers chosen match the request target.
                client.applyRequestHeaders(this, "/api/client/mobile/v2/payment-methods")
                setOptions(requestOptions)
            },
            client = settings,
        ).execute().reifiedType()
    }
}
