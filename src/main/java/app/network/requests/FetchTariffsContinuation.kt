/*
 * Fetches tariffs for a location through this HttpClient and returns the body decoded as a list of
 * TariffNetworkModel. The request gets authorization and a location header first, then the two
 * coordinates from params, then the remaining headers for the tariffs path.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.network.requests

import app.auth.AuthApiClient
import app.tariff.models.TariffNetworkModel
import app.tariff.models.TariffParams
import network.RequestFactory
import kotlin.reflect.javaType

import de0.*
import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
suspend fun HttpClient.fetchTariffs(
    apiHelper: AuthApiClient,
    cancelSignal: HttpMethod,
    params: TariffParams,
): List<TariffNetworkModel> {
    val request = RequestFactory.getInstance(Unit, "/api/client/mobile/v2/tariffs")
    apiHelper.addAuthorization(request)
    apiHelper.addLocationHeader(request)
    ei.d6_2.b(request, "lat", params.lat)
    // The value named lng is attached under the name "lon", not "lng".
    ei.d6_2.b(request, "lon", params.lng)
    apiHelper.applyRequestHeaders(request, "/api/client/mobile/v2/tariffs")

    // Every value is attached before this call and before execution.
    request.e(cancelSignal)
    val response = HttpStatement(request, this).c()
    val call = response.c()
    // Type information for decoding the body as List<TariffNetworkModel>
    val responseType = RequestFactory.listTypeOf(TariffNetworkModel::class.java)
    return call.a(
        ei.e6_2.c(List::class, responseType, responseType.javaType)
    ) as List<TariffNetworkModel>
}
