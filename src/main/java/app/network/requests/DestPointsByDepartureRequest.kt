/*
 * Fetches destination points for a departure point. The three fields of the query model are
 * attached to an authorized request to a fixed endpoint, and the response is decoded as a list of
 * AddressResponseNetworkModel.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.coroutine3.HttpClient
import app.factory.RequestFactory
import intercity.models.AddressResponseNetworkModel
import intercity.models.DetailedPointRequestNetworkModel
import app.ui5.PrinonoScreenContent
import app.ui5.RecordExtensions
import kotlin.reflect.javaType
import io.ktor.http.HttpMethod
import io.ktor.client.statement.HttpStatement

@OptIn(ExperimentalStdlibApi::class)
suspend fun destPointsByDepartureRequest(
    httpClient: HttpClient,
    client: AuthApiClient,
    requestConfig: HttpMethod,
    destPointQuery: DetailedPointRequestNetworkModel,
): List<AddressResponseNetworkModel> {
    val httpRequest = RequestFactory.newRequestWithUrl(Unit,"/api/client/mobile/v2/intercity/dest-point/by/dep").apply {
        client.addAuthorization(this)
        // Names on the wire differ from the model's field names: point goes out as depPoint and
        // country as depCountry, while pattern keeps its name.
        RecordExtensions.put(this, "pattern", destPointQuery.pattern)
        RecordExtensions.put(this, "depPoint", destPointQuery.point)
        RecordExtensions.put(this, "depCountry", destPointQuery.country)
        client.applyRequestHeaders(this@apply, "/api/client/mobile/v2/intercity/dest-point/by/dep")
        applyOptions(requestConfig)
    }

    val callExecutor = HttpStatement(httpRequest, httpClient)
    val v = callExecutor.execute()
    val call = v.call
    val resultType = RequestFactory.listTypeOf(AddressResponseNetworkModel::class.java)
    // This cast only checks that the result is a List. The element type reaches the decoder only
    // through the type built by listTypeOf.
    return call.receiveBody(PrinonoScreenContent.createInstance(List::class, resultType, resultType.javaType)) as List<AddressResponseNetworkModel>
}
