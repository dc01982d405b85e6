/*
 * Sends one authorised request that carries a city id and decodes the reply as a
 * scooter-with-tariffs model, using an explicit type descriptor. Each invoke makes a new builder
 * through RequestFactory. The path, headers and city id go on before execution.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.coroutine3.HttpClient
import app.http.RequestFactory
import app.scooter.models.ScooterWithTariffsNetworkModel
import app.ui5.AppUiHelpers
import app.ui5.RecordExtensions
import io.ktor.client.call.HttpClientCall
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.KType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/** One scooter with the tariffs of [cityId]: sends cityId on [path] and decodes the reply. */
@OptIn(ExperimentalStdlibApi::class)
class ScooterWithTariffsFetchContinuation(
    private val client: HttpClient,
    private val path: String,
    private val apiClient: AuthApiClient,
    private val httpMethod: HttpMethod,
    private val cityId: String,
) : suspend () -> ScooterWithTariffsNetworkModel {
    override suspend fun invoke(): ScooterWithTariffsNetworkModel {
        val requestBuilder: HttpRequestBuilder = RequestFactory.createRequest(Unit)
        AppUiHelpers.openUrl(requestBuilder, path)
        apiClient.addAuthorization(requestBuilder)
        apiClient.addLocationHeader(requestBuilder)
        // The city id goes in through RecordExtensions.putSanitizedValue under the key cityId.
        RecordExtensions.putSanitizedValue(requestBuilder, "cityId", cityId)
        apiClient.applyRequestHeaders(requestBuilder, path)
        requestBuilder.method = httpMethod
        val response: HttpResponse = HttpStatement(requestBuilder, client).execute()
        val call: HttpClientCall = response.call
        // typeOf keeps the full Kotlin type, so the TypeInfo below carries the class, the Java
        // type and the KType together.
        val responseType: KType = typeOf<ScooterWithTariffsNetworkModel>()
        // bodyNullable may return null, and the cast to the non-null model then throws instead of
        // returning null.
        return call.bodyNullable(TypeInfo(ScooterWithTariffsNetworkModel::class, responseType.javaType, responseType))
            as ScooterWithTariffsNetworkModel
    }
}
