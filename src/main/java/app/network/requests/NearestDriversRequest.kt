/*
 * Posts a DriversPositionsRequestNetworkModel to the nearest-drivers path and reads the reply as a
 * list of DriversPathNetworkModel. It adds the location header after authorization, then applies
 * the headers for the path.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.model6.DriversPathNetworkModel
import app.model6.DriversPositionsRequestNetworkModel
import http.RequestFactory
import app.ui5.PrinonoScreenContent
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import de0.*
import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
@OptIn(ExperimentalStdlibApi::class)
suspend fun nearestDriversRequest(
    client: HttpClient,
    builder: AuthApiClient,
    attributes: HttpMethod,
    requestBody: DriversPositionsRequestNetworkModel
): List<DriversPathNetworkModel> {
    // The path is repeated in applyRequestHeaders below; the two strings must stay equal.
    val request = RequestFactory.createRequest(Unit, "/api/client/mobile/v2/nearest-drivers")
    builder.addAuthorization(request)
    // The location header goes on after authorization and before the path headers, the same order
    // the rent-zones request uses.
    builder.addLocationHeader(request)
    request.d = requestBody
    val bodyType = typeOf<DriversPositionsRequestNetworkModel>()
    RequestFactory.setBodyType(kotlin.jvm.internal.a0_2.a, DriversPositionsRequestNetworkModel::class.java, bodyType.javaType, bodyType, request)
    builder.applyRequestHeaders(request, "/api/client/mobile/v2/nearest-drivers")
    request.e(attributes)
    val call = HttpStatement(request, client)
    val response = call.c()
    // listTypeOf is given the element class, so the reader is asked for a list of
    // DriversPathNetworkModel rather than a bare List.
    val responseType = RequestFactory.listTypeOf(DriversPathNetworkModel::class.java)
    // This cast is unchecked because generic element types are erased at runtime, so a wrong
    // element type fails only when an element is used.
    return response.c().a(PrinonoScreenContent.createInstance(List::class, responseType,
        responseType.javaType)) as List<DriversPathNetworkModel>
}
