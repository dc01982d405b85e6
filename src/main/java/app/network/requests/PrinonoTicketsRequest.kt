/*
 * Fetches the prinono tickets and reads the reply as a list of UserPrinonoTicketNetworkModel. No
 * request body is attached, so the request goes straight from authorization to the path headers.
 */
package app.network.requests

import app.auth.AuthApiClient
import prinono.models.UserPrinonoTicketNetworkModel
import http.RequestFactory
import app.ui5.PrinonoScreenContent
import kotlin.reflect.javaType

import de0.*
import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
@OptIn(ExperimentalStdlibApi::class)
suspend fun prinonoTicketsRequest(
    client: HttpClient,
    builder: AuthApiClient,
    attributes: HttpMethod
): List<UserPrinonoTicketNetworkModel> {
    val request = RequestFactory.createRequest(Unit, "/api/client/mobile/v2/prinono/tickets")
    builder.addAuthorization(request)

    // This path must match the one given to createRequest above.
    builder.applyRequestHeaders(request, "/api/client/mobile/v2/prinono/tickets")
    request.e(attributes)
    val call = HttpStatement(request, client)
    val response = call.c()
    // The element class is passed to listTypeOf, and the cast below stays unchecked because
    // generics are erased.
    val responseType = RequestFactory.listTypeOf(UserPrinonoTicketNetworkModel::class.java)
    return response.c().a(PrinonoScreenContent.createInstance(List::class, responseType,
        responseType.javaType)) as List<UserPrinonoTicketNetworkModel>
}
