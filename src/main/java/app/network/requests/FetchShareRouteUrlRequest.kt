/*
 * Fetches a share-route URL model from a caller-supplied path, with authorization, path headers
 * and the method in options but no extra parameters or body.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.network.RequestFactory
import app.order.network.ShareRouteUrlNetworkModel
import app.reflect.ReflectTypes
import app.ui5.AppUiHelpers
import app.ui5.PrinonoScreenContent
import kotlin.reflect.typeOf
import io.ktor.client.call.HttpClientCall
import io.ktor.http.HttpMethod
import io.ktor.client.statement.HttpStatement
import io.ktor.client.HttpClient

/**
 * Unlike the other request classes here, it does not implement a suspend function type, so it has
 * no no-argument invoke and callers always pass a context, which may be null.
 */
class FetchShareRouteUrlRequest internal constructor(
    private val context: HttpClient,
    private val path: String,
    private val client: AuthApiClient,
    private val options: HttpMethod,
) {
    suspend operator fun invoke(
        context: Any?,
    ): ShareRouteUrlNetworkModel {
        val builder = RequestFactory.newBlankRequest(context)
        AppUiHelpers.openUrl(builder, path)
        client.addAuthorization(builder)
        client.applyRequestHeaders(builder, path)
        builder.applyOptions(options)
        // this.context is the stored HttpClient, while the context parameter only seeds the
        // builder.
        val converter: HttpClientCall = HttpStatement(builder, this.context).execute().call
        val responseType = typeOf<ShareRouteUrlNetworkModel>()
        val responseJavaType = ReflectTypes.javaTypeOf(responseType)
        return converter.readBody(
            PrinonoScreenContent.responseType(
                ShareRouteUrlNetworkModel::class,
                responseType,
                responseJavaType,
            )
        ) as ShareRouteUrlNetworkModel
    }
}
