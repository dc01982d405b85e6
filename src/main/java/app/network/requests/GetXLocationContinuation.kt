/*
 * Fetches an XLocationNetworkModel for one coordinate pair. The request is built for the fixed
 * x-location path and given authorization, both coordinates and the shared headers for that path.
 * The caller's HttpMethod is applied through withOptions, the statement runs on the given
 * executor, and the response is converted into the model.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.coroutine3.HttpClient
import app.dto.XLocationNetworkModel
import app.surface.RequestFactory
import app.ui5.TypeInfo
import app.ui5.putSanitizedValue
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

@OptIn(ExperimentalStdlibApi::class)
@Suppress("UNCHECKED_CAST")
suspend fun AuthApiClient.getXLocation(executor: HttpClient, latitude: Double, longitude: Double, options: HttpMethod): XLocationNetworkModel {
        val request = RequestFactory.createRequest(Unit, "/api/client/mobile/v2.1/x-location")
        addAuthorization(request)
        // The coordinates go in as Doubles under the keys lat and lon through putSanitizedValue.
        request.putSanitizedValue("lat", latitude)
        request.putSanitizedValue("lon", longitude)
        applyRequestHeaders(request, "/api/client/mobile/v2.1/x-location")
        request.withOptions(options)
        val call = HttpStatement(request, executor)
        val response = call.execute() as HttpResponse
        // javaType is experimental stdlib API, which is why the function opts in to
        // ExperimentalStdlibApi.
        val responseType = typeOf<XLocationNetworkModel>()
        return (response.call.convert(
            TypeInfo(XLocationNetworkModel::class, responseType, responseType.javaType),
        ) as XLocationNetworkModel)
    }
