/*
 * Sends a cityId to a caller-given URL and expects no response payload. Before the caller's
 * HttpMethod is applied and the request executes, it gets authorization, the client's location
 * header, the cityId through putSanitizedValue and URL-specific headers.
 */
package app.network.requests

import app.auth.AuthApiClient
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

class PostCityIdContinuation(
    private val httpClient: HttpClient,
    private val url: String,
    private val apiClient: AuthApiClient,
    private val options: HttpMethod,
    private val cityId: String
) : suspend () -> Unit {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(): Unit {
        val request = RequestFactory.newHttpRequest(Unit);
        AppUiHelpers.openUrl(request, url)
        apiClient.addAuthorization(request)
        apiClient.addLocationHeader(request)
        RecordExtensions.putSanitizedValue(request, "cityId", cityId)
        apiClient.applyRequestHeaders(request, url)
        request.configure(options)
        val response = HttpStatement(request, httpClient).execute()
        val typeInfo: KType = typeOf<Unit>()
        val kType: Type = typeInfo.javaType
        // The response is still run through convert with Unit's type info and the result is
        // dropped; the cast to Unit throws if convert returns anything else.
        response.getRequest().convert(
            PrinonoScreenContent.createInstance(
                Unit::class,
                typeInfo,
                kType
            )
        ) as Unit
        return Unit
    }
}
