/*
 * Loads a history route model from a path chosen by the caller rather than a fixed one, and sends
 * the caller's location string as an X-Location header.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.network.RequestFactory
import app.reflect.ReflectTypes
import app.ui5.AppUiHelpers
import app.ui5.PrinonoScreenContent
import app.ui5.RecordExtensions
import app.history.models.HistoryRouteNetworkModel
import kotlin.reflect.typeOf
import io.ktor.client.call.HttpClientCall
import io.ktor.http.HttpMethod
import io.ktor.client.statement.HttpStatement
import io.ktor.client.HttpClient

class FetchHistoryRouteRequest internal constructor(
    private val context: HttpClient,
    private val path: String,
    private val client: AuthApiClient,
    private val options: HttpMethod,
    private val location: String,
) : suspend () -> HistoryRouteNetworkModel {
    /**
     * Null-context delegation for use as a suspend function value.
     */
    override suspend fun invoke(): HistoryRouteNetworkModel = invoke(null)

    suspend operator fun invoke(
        context: Any?,
    ): HistoryRouteNetworkModel {
        // A blank builder is used because the path comes from the constructor; openUrl receives
        // the builder and the path, and the same path is later given to applyRequestHeaders.
        val builder = RequestFactory.newBlankRequest(context)
        AppUiHelpers.openUrl(builder, path)
        client.addAuthorization(builder)
        // The location value is written as given, unlike the sanitized put in the auth request.
        RecordExtensions.putValue(builder, "X-Location", location)
        client.applyRequestHeaders(builder, path)
        builder.applyOptions(options)
        val converter: HttpClientCall = HttpStatement(builder, this.context).execute().call
        val responseType = typeOf<HistoryRouteNetworkModel>()
        val responseJavaType = ReflectTypes.javaTypeOf(responseType)
        return converter.readBody(
            PrinonoScreenContent.responseType(
                HistoryRouteNetworkModel::class,
                responseType,
                responseJavaType,
            )
        ) as HistoryRouteNetworkModel
    }
}
