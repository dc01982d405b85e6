/*
 * Fetches a ClientPrinonoTicketInfoNetworkModel from a caller-given path as a suspend function. It
 * builds a request, adds authorization and path-specific headers, and applies the HttpMethod. It
 * then executes the request through settings and reads the typed body.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.coroutine3.HttpClient
import prinono.models.ClientPrinonoTicketInfoNetworkModel
import builders.RequestFactory
import call.reifiedType
import extensions.url
import io.ktor.http.HttpMethod
import io.ktor.client.statement.HttpStatement

internal class ClientTicketInfoLambda(
    private val client: AuthApiClient,
    private val requestOptions: HttpMethod,
    private val path: String,
    private val settings: HttpClient,
) : suspend () -> ClientPrinonoTicketInfoNetworkModel {
    override suspend fun invoke(): ClientPrinonoTicketInfoNetworkModel {
        return HttpStatement(
            RequestFactory.newRequestBuilder().apply {
                url(path)
                client.addAuthorization(this)
                // Takes the same path that was passed to url, so the headers chosen match the
                // request target.
                client.applyRequestHeaders(this, path)
                setOptions(requestOptions)
            },
            client = settings,
        ).execute().reifiedType()
    }
}
