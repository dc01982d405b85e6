/*
 * Fetches the loyalty bonus history as a list of BonusesHistoryNetworkModel. invoke builds a
 * request for the fixed history path, adds authorization and location headers, and adds the "from"
 * value. It then applies per-path headers and the stored HttpMethod, executes through the
 * HttpClient and converts the response body to a list type built from the element class.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.bonuses4.BonusesHistoryNetworkModel
import app.coroutine3.HttpClient
import app.reflect.ReflectTypes
import kotlin.reflect.KType
import app.surface.RequestFactory
import app.ui5.PrinonoScreenContent
import app.ui5.RecordExtensions
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.client.call.HttpClientCall
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.HttpResponse

class LoyaltyHistoryGetCall internal constructor(
    private val serializer: HttpClient,
    private val client: AuthApiClient,
    private val config: HttpMethod,
    private val fromTimestamp: Long?
) {
    suspend fun invoke(): List<BonusesHistoryNetworkModel> {
        val builder: HttpRequestBuilder = RequestFactory.createBuilder(
            Unit, "/api/client/mobile/v2/loyalty/history"
        )
        AuthApiClient.addAuthorization(client, builder)
        AuthApiClient.addLocationHeader(client, builder)
        // fromTimestamp may be null; it is handed to putSanitizedValue unchanged under the key
        // "from".
        RecordExtensions.putSanitizedValue(builder, "from", fromTimestamp)
        AuthApiClient.applyRequestHeaders(client, builder, "/api/client/mobile/v2/loyalty/history")
        builder.applyOptions(config)
        val executor: HttpStatement = HttpStatement(builder, serializer)
        val response: HttpResponse = executor.execute()
        val converter: HttpClientCall = response.getRequest()
        // The cast below to List<BonusesHistoryNetworkModel> is unchecked, so the element types
        // are not verified at this point.
        val responseType: KType =
            RequestFactory.listTypeOf(BonusesHistoryNetworkModel::class.java)
        return converter.convert(PrinonoScreenContent.createInstance(
            List::class, responseType,
            ReflectTypes.javaType(responseType)
        )) as List<BonusesHistoryNetworkModel>
    }
}
