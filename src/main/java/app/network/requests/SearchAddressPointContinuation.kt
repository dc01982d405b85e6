/*
 * Looks up the address at given coordinates through a fixed endpoint and decodes it as
 * SearchedAddressNetworkModel. Two flags decide which location headers are added before the
 * coordinates and path headers. Then the caller's HttpMethod is applied, the request executes on
 * the given HttpClient and the response is converted with the model's type info.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.address.network.Coordinates
import app.address.network.SearchedAddressNetworkModel
import app.http.RequestFactory
import app.ui5.PrinonoScreenContent
import app.ui5.RecordExtensions
import java.lang.reflect.Type
import kotlin.reflect.KType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod
import io.ktor.client.statement.HttpStatement

class SearchAddressPointContinuation(
    private val httpClient: HttpClient,
    private val apiClient: AuthApiClient,
    private val addLocation: Boolean,
    private val options: HttpMethod,
    private val locationPassed: Boolean,
    private val locationHeader: String,
    private val coordinates: Coordinates
) : suspend () -> SearchedAddressNetworkModel {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(): SearchedAddressNetworkModel {
        val request = RequestFactory.httpRequest(
            Unit,
            "/api/client/mobile/v2/address-point"
        )
        apiClient.addAuthorization(request)
        // addLocation and locationPassed act independently: with addLocation true and
        // locationPassed false, both the client's location header and the explicit X-Location
        // value are added.
        if (addLocation) {
            apiClient.addLocationHeader(request)
        }
        if (!locationPassed) {
            RecordExtensions.putValue(request, "X-Location", locationHeader)
        }
        // Coordinates go in as lat and lon; the lon value comes from the lng field.
        RecordExtensions.putSanitizedValue(request, "lat", coordinates.lat)
        RecordExtensions.putSanitizedValue(request, "lon", coordinates.lng)
        apiClient.applyRequestHeaders(
            request,
            "/api/client/mobile/v2/address-point"
        )
        request.configure(options)
        val response = HttpStatement(request, httpClient).execute()
        val typeInfo: KType = typeOf<SearchedAddressNetworkModel>()
        val kType: Type = typeInfo.javaType
        return response.getRequest().convert(
            PrinonoScreenContent.createInstance(
                SearchedAddressNetworkModel::class,
                typeInfo,
                kType
            )
        ) as SearchedAddressNetworkModel
    }
}
