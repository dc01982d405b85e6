/*
 * Posts a client ticket draft body to a fixed endpoint and decodes the reply as
 * ClientBrameLinNetworkModel. Each invoke builds one request, adds authorization, then the body
 * and its type, then headers for the same path. It then applies the caller's HttpMethod, executes
 * the request with the given HttpClient and converts the response.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.http.RequestFactory
import app.ui5.PrinonoScreenContent
import intercity.models.ClientBrameLinNetworkModel
import intercity.models.ClientBrameLinRequestNetworkModel
import java.lang.reflect.Type
import kotlin.reflect.KType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod
import io.ktor.client.statement.HttpStatement

class CreateClientBrameLinContinuation(
    private val httpClient: HttpClient,
    private val apiClient: AuthApiClient,
    private val options: HttpMethod,
    private val body: ClientBrameLinRequestNetworkModel
) : suspend () -> ClientBrameLinNetworkModel {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(): ClientBrameLinNetworkModel {
        val request = RequestFactory.httpRequest(Unit, "/api/client/mobile/v2/intercity/client-ticket-draft");
        apiClient.addAuthorization(request);
        request.body = body
        // The body's KType and its Java Type are both handed to setBodyType along with the class.
        val bodyTypeInfo: KType = typeOf<ClientBrameLinRequestNetworkModel>()
        val kType: Type = bodyTypeInfo.javaType;
        RequestFactory.setBodyType(
            ClientBrameLinRequestNetworkModel::class.java, kType, bodyTypeInfo, request
        );
        // Headers are applied after the body is set, using the same path string the request was
        // built with.
        apiClient.applyRequestHeaders(
            request,
            "/api/client/mobile/v2/intercity/client-ticket-draft"
        )
        request.configure(options)
        val response = HttpStatement(request, httpClient).execute()
        val typeInfo: KType = typeOf<ClientBrameLinNetworkModel>()
        val kType2: Type = typeInfo.javaType
        // The cast throws ClassCastException if convert yields anything other than a
        // ClientBrameLinNetworkModel.
        return response.getRequest().convert(
            PrinonoScreenContent.createInstance(
                ClientBrameLinNetworkModel::class,
                typeInfo,
                kType2
            )
        ) as ClientBrameLinNetworkModel
    }
}
