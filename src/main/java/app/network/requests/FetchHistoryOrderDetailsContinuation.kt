/*
 * Fetches one history order's details from a caller-given URL, sends a caller-given X-Location
 * header, and decodes the reply as HistoryOrderDetailsNetworkModel. Unlike the fixed-path calls,
 * the request is created empty and the URL is set on it through AppUiHelpers.openUrl. That same
 * URL later keys applyRequestHeaders. The steps then follow the shared order: authorization, the
 * extra header, path headers, HttpMethod, execute, convert.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.history.models.HistoryOrderDetailsNetworkModel
import app.http.RequestFactory
import app.ui5.AppUiHelpers
import app.ui5.PrinonoScreenContent
import app.ui5.RecordExtensions
import java.lang.reflect.Type
import kotlin.reflect.KType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod
import io.ktor.client.statement.HttpStatement

internal class FetchHistoryOrderDetailsContinuation(
    private val httpClient: HttpClient,
    private val url: String,
    private val apiClient: AuthApiClient,
    private val options: HttpMethod,
    private val locationHeaderValue: String
) : suspend () -> HistoryOrderDetailsNetworkModel {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(): HistoryOrderDetailsNetworkModel {
        val request = RequestFactory.newHttpRequest(Unit);
        AppUiHelpers.openUrl(request, url)
        apiClient.addAuthorization(request)
        // The X-Location value comes from the constructor, not from the client.
        RecordExtensions.putValue(request, "X-Location", locationHeaderValue)
        apiClient.applyRequestHeaders(request, url)
        request.configure(options)
        val response = HttpStatement(request, httpClient).execute()
        val typeInfo: KType = typeOf<HistoryOrderDetailsNetworkModel>()
        val kType: Type = typeInfo.javaType
        return response.getRequest().convert(
            PrinonoScreenContent.createInstance(
                HistoryOrderDetailsNetworkModel::class,
                typeInfo,
                kType
            )
        ) as HistoryOrderDetailsNetworkModel
    }
}
