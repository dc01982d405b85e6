/*
 * Sends a client ticket request and returns the created ticket. The request model becomes the
 * body, authorization and path-specific headers are added, the given HttpMethod is applied, and
 * the statement runs through settings. Unlike the payment and location-sending requests here, no
 * location header is added.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.coroutine3.HttpClient
import prinono.models.CreatedPrinonoTicketNetworkModel
import prinono.models.RequestClientPrinonoTicketNetworkModel
import builders.RequestFactory
import call.reifiedType
import extensions.setBody
import io.ktor.http.HttpMethod
import io.ktor.client.statement.HttpStatement

internal class PrinonoTicketsLambda(
    private val settings: HttpClient,
    private val client: AuthApiClient,
    private val requestOptions: HttpMethod,
    private val request: RequestClientPrinonoTicketNetworkModel,
) : suspend () -> CreatedPrinonoTicketNetworkModel {
    override suspend fun invoke(): CreatedPrinonoTicketNetworkModel {
        // The response is read as CreatedPrinonoTicketNetworkModel, taken from the declared
        // return type.
        return HttpStatement(
            RequestFactory.requestBuilder(path = "/api/client/mobile/v2/prinono/client/tickets").apply {
                client.addAuthorization(this)
                // The request is captured at construction, so every invoke sends the same body.
                setBody(request)
                client.applyRequestHeaders(this, "/api/client/mobile/v2/prinono/client/tickets")
                setOptions(requestOptions)
            },
            client = settings,
        ).execute().reifiedType()
    }
}
