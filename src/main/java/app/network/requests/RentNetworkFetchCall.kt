/*
 * Fetches a RentNetworkModel from a path supplied at construction rather than from a fixed
 * endpoint. The builder is created without a path, and the path is then set on it. Authorization,
 * location and per-path headers and the stored HttpMethod follow. The HttpClient then executes the
 * request, and the body is converted and cast.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.coroutine3.HttpClient
import app.reflect.ReflectTypes
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import app.scooter.models.RentNetworkModel
import app.surface.RequestFactory
import app.ui5.AppUiHelpers
import app.ui5.PrinonoScreenContent
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.client.call.HttpClientCall
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.HttpResponse

class RentNetworkFetchCall internal constructor(
    private val serializer: HttpClient,
    private val path: String,
    private val client: AuthApiClient,
    private val config: HttpMethod
) {
    suspend fun invoke(): RentNetworkModel {
        val builder: HttpRequestBuilder = RequestFactory.createBuilder(Unit)
        // The same path value goes to applyRequestHeaders below, so the URL and the per-path
        // header step always receive one string.
        AppUiHelpers.openUrl(builder, path)
        AuthApiClient.addAuthorization(client, builder)
        AuthApiClient.addLocationHeader(client, builder)
        AuthApiClient.applyRequestHeaders(client, builder, path)
        builder.applyOptions(config)
        val executor: HttpStatement = HttpStatement(builder, serializer)
        val response: HttpResponse = executor.execute()
        val converter: HttpClientCall = response.getRequest()
        val responseType: KType = typeOf<RentNetworkModel>()
        return converter.convert(PrinonoScreenContent.createInstance(
            RentNetworkModel::class, responseType,
            ReflectTypes.javaType(responseType)
        )) as RentNetworkModel
    }
}
