/*
 * Sends a TariffEstimateRequestNetworkModel as the request body and reads back a list of
 * TariffEstimateNetworkModel. The builder for the fixed tariffs-estimate path gets authorization
 * and location headers, then the body and its type. Per-path headers and the stored HttpMethod
 * come next, and then the HttpClient executes the request and the response is converted to a list.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.coroutine3.HttpClient
import app.reflect.ReflectTypes
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import app.surface.RequestFactory
import app.tariff.models.TariffEstimateNetworkModel
import app.tariff.models.TariffEstimateRequestNetworkModel
import app.ui5.PrinonoScreenContent
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.client.call.HttpClientCall
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.HttpResponse

class TariffEstimatePostCall internal constructor(
    private val serializer: HttpClient,
    private val client: AuthApiClient,
    private val config: HttpMethod,
    private val body: TariffEstimateRequestNetworkModel
) {
    suspend fun invoke(): List<TariffEstimateNetworkModel> {
        val builder: HttpRequestBuilder = RequestFactory.createBuilder(
            Unit, "/api/client/mobile/v2/tariffs-estimate"
        )
        AuthApiClient.addAuthorization(client, builder)
        AuthApiClient.addLocationHeader(client, builder)
        // The body is assigned first, and then setBody receives its class, Java type and KType for
        // the same builder. Both steps name TariffEstimateRequestNetworkModel, so they must change
        // together if the body type changes.
        builder.body = body
        val bodyType: KType = typeOf<TariffEstimateRequestNetworkModel>()
        RequestFactory.setBody(
            TariffEstimateRequestNetworkModel::class,
            ReflectTypes.javaType(bodyType),
            bodyType,
            builder
        )
        AuthApiClient.applyRequestHeaders(client, builder, "/api/client/mobile/v2/tariffs-estimate")
        builder.applyOptions(config)
        val executor: HttpStatement = HttpStatement(builder, serializer)
        val response: HttpResponse = executor.execute()
        val converter: HttpClientCall = response.getRequest()
        // The cast below to List<TariffEstimateNetworkModel> is unchecked, so the element types
        // are not verified here.
        val responseType: KType =
            RequestFactory.listTypeOf(TariffEstimateNetworkModel::class.java)
        return converter.convert(PrinonoScreenContent.createInstance(
            List::class, responseType,
            ReflectTypes.javaType(responseType)
        )) as List<TariffEstimateNetworkModel>
    }
}
