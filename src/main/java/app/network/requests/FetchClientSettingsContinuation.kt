/*
 * Fetches client settings from a fixed endpoint, sending no body, and decodes them as
 * ClientSettingsNetworkModel. Each invoke builds one request and adds authorization and
 * path-specific headers. It then applies the caller's HttpMethod, executes the request on the
 * given HttpClient and converts the response with the model's KType and Java Type.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.http.RequestFactory
import app.settings.map.ClientSettingsNetworkModel
import app.ui5.PrinonoScreenContent
import java.lang.reflect.Type
import kotlin.reflect.KType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod
import io.ktor.client.statement.HttpStatement

class FetchClientSettingsContinuation(
    private val httpClient: HttpClient,
    private val apiClient: AuthApiClient,
    private val options: HttpMethod
) : suspend () -> ClientSettingsNetworkModel {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(): ClientSettingsNetworkModel {
        val request = RequestFactory.httpRequest(
            Unit,
            "/api/client/mobile/v2/client-settings"
        )
        apiClient.addAuthorization(request)
        // Uses the same path string that the request was built with.
        apiClient.applyRequestHeaders(
            request,
            "/api/client/mobile/v2/client-settings"
        )
        request.configure(options)
        val response = HttpStatement(request, httpClient).execute()
        val typeInfo: KType = typeOf<ClientSettingsNetworkModel>()
        val kType: Type = typeInfo.javaType
        // The cast fails with ClassCastException if convert returns another type.
        return response.getRequest().convert(
            PrinonoScreenContent.createInstance(
                ClientSettingsNetworkModel::class,
                typeInfo,
                kType
            )
        ) as ClientSettingsNetworkModel
    }
}
