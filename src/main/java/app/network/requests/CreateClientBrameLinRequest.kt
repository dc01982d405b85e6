/*
 * Asks the intercity client-ticket-draft endpoint for a ClientBrameLinNetworkModel, sending no
 * body and nothing beyond authorization, path headers and the method in options.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.network.RequestFactory
import app.reflect.ReflectTypes
import app.ui5.PrinonoScreenContent
import intercity.models.ClientBrameLinNetworkModel
import kotlin.reflect.typeOf
import io.ktor.client.call.HttpClientCall
import io.ktor.http.HttpMethod
import io.ktor.client.statement.HttpStatement
import io.ktor.client.HttpClient

class CreateClientBrameLinRequest internal constructor(
    private val context: HttpClient,
    private val client: AuthApiClient,
    private val options: HttpMethod,
) : suspend () -> ClientBrameLinNetworkModel {
    /**
     * The no-argument form required by the suspend function type delegates with a null context.
     */
    override suspend fun invoke(): ClientBrameLinNetworkModel = invoke(null)

    suspend operator fun invoke(
        context: Any?,
    ): ClientBrameLinNetworkModel {
        val path = "/api/client/mobile/v2/intercity/client-ticket-draft"
        val builder = RequestFactory.newRequest(context, path)
        client.addAuthorization(builder)
        client.applyRequestHeaders(builder, path)
        builder.applyOptions(options)
        val converter: HttpClientCall = HttpStatement(builder, this.context).execute().call
        // The KClass, the full KType and its Java Type are bundled by
        // PrinonoScreenContent.responseType so readBody knows what to decode into, and the cast
        // throws ClassCastException if another type comes back.
        val responseType = typeOf<ClientBrameLinNetworkModel>()
        val responseJavaType = ReflectTypes.javaTypeOf(responseType)
        return converter.readBody(
            PrinonoScreenContent.responseType(
                ClientBrameLinNetworkModel::class,
                responseType,
                responseJavaType,
            )
        ) as ClientBrameLinNetworkModel
    }
}
