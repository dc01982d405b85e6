/*
 * Asks a fixed showcase endpoint for driver tickets. It sends a
 * DriverTicketsShowcaseRequestNetworkModel as the request body and decodes the reply as a list of
 * DriverTicketClientViewNetworkModel. Unlike the bonuses usage request, no location header is
 * added; only authorization and the path-based headers are applied.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.coroutine3.HttpClient
import app.factory.RequestFactory
import intercity.models.DriverTicketClientViewNetworkModel
import intercity.models.DriverTicketsShowcaseRequestNetworkModel
import app.ui5.PrinonoScreenContent
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import io.ktor.http.HttpMethod
import io.ktor.client.statement.HttpStatement

@OptIn(ExperimentalStdlibApi::class)
suspend fun driverTicketsShowcaseRequest(
    httpClient: HttpClient,
    client: AuthApiClient,
    requestConfig: HttpMethod,
    query: DriverTicketsShowcaseRequestNetworkModel,
): List<DriverTicketClientViewNetworkModel> {
    val httpRequest = RequestFactory.newRequestWithUrl(Unit,"/api/client/mobile/v2/intercity/driver-tickets/showcase").apply {
        client.addAuthorization(this)
        body = query
        val queryType = typeOf<DriverTicketsShowcaseRequestNetworkModel>()
        RequestFactory.setBodyType(DriverTicketsShowcaseRequestNetworkModel::class, queryType.javaType, queryType, this)
        // This path is written out separately from the one given to newRequestWithUrl, so the two
        // must be changed together.
        client.applyRequestHeaders(this@apply, "/api/client/mobile/v2/intercity/driver-tickets/showcase")
        applyOptions(requestConfig)
    }

    val callExecutor = HttpStatement(httpRequest, httpClient)
    val v = callExecutor.execute()
    val call = v.call
    val resultType = RequestFactory.listTypeOf(DriverTicketClientViewNetworkModel::class.java)
    // Because List is erased at runtime, the element type reaches the decoder only through the
    // result of listTypeOf.
    return call.receiveBody(PrinonoScreenContent.createInstance(List::class, resultType, resultType.javaType)) as List<DriverTicketClientViewNetworkModel>
}
