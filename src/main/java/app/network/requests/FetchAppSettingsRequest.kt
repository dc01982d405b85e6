/*
 * Fetches the app settings model from a fixed endpoint. Authorization comes first, then a location
 * header from the client, then path headers and the method in options, before the stored
 * HttpClient runs the call.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.network.RequestFactory
import app.reflect.ReflectTypes
import app.settings.map.AppSettingsNetworkModel
import app.ui5.PrinonoScreenContent
import kotlin.reflect.typeOf
import io.ktor.client.call.HttpClientCall
import io.ktor.http.HttpMethod
import io.ktor.client.statement.HttpStatement
import io.ktor.client.HttpClient

class FetchAppSettingsRequest internal constructor(
    private val context: HttpClient,
    private val client: AuthApiClient,
    private val options: HttpMethod,
) : suspend () -> AppSettingsNetworkModel {
    /**
     * Null-context form used when the instance is called as a suspend () ->
     * AppSettingsNetworkModel.
     */
    override suspend fun invoke(): AppSettingsNetworkModel = invoke(null)

    /**
     * The context parameter builds the request, while this.context is handed to HttpStatement.
     */
    suspend operator fun invoke(
        context: Any?,
    ): AppSettingsNetworkModel {
        val path = "/api/client/mobile/v2/app-settings"
        val builder = RequestFactory.newRequest(context, path)
        client.addAuthorization(builder)
        // Only this request in the group adds the location header through the client; the history
        // request sets X-Location itself.
        client.addLocationHeader(builder)
        client.applyRequestHeaders(builder, path)
        builder.applyOptions(options)
        val converter: HttpClientCall = HttpStatement(builder, this.context).execute().call
        // The decoded body is cast to AppSettingsNetworkModel, and a mismatched result throws
        // ClassCastException.
        val responseType = typeOf<AppSettingsNetworkModel>()
        val responseJavaType = ReflectTypes.javaTypeOf(responseType)
        return converter.readBody(
            PrinonoScreenContent.responseType(
                AppSettingsNetworkModel::class,
                responseType,
                responseJavaType,
            )
        ) as AppSettingsNetworkModel
    }
}
