/*
 * Sends a driver ticket request model to the prinono tickets endpoint and returns the
 * created-ticket model. Unlike the body-less requests, it sets the body and its declared type on
 * the builder after authorization and before path headers and options, then executes the call and
 * decodes the reply.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.network.RequestFactory
import app.reflect.ReflectTypes
import app.ui5.PrinonoScreenContent
import prinono.models.CreatedPrinonoTicketNetworkModel
import prinono.models.RequestDriverPrinonoTicketNetworkModel
import kotlin.reflect.typeOf
import io.ktor.client.call.HttpClientCall
import io.ktor.http.HttpMethod
import io.ktor.client.statement.HttpStatement
import io.ktor.client.HttpClient

class CreatePrinonoTicketRequest internal constructor(
    private val context: HttpClient,
    private val client: AuthApiClient,
    private val options: HttpMethod,
    private val body: RequestDriverPrinonoTicketNetworkModel,
) : suspend () -> CreatedPrinonoTicketNetworkModel {
    /**
     * Uses the same null-context delegation as the other request classes, so an instance works as
     * a suspend () -> CreatedPrinonoTicketNetworkModel.
     */
    override suspend fun invoke(): CreatedPrinonoTicketNetworkModel = invoke(null)

    suspend operator fun invoke(
        context: Any?,
    ): CreatedPrinonoTicketNetworkModel {
        val path = "/api/client/mobile/v2/prinono/driver/tickets"
        val builder = RequestFactory.newRequest(context, path)
        client.addAuthorization(builder)
        builder.body = body
        // typeOf keeps the full Kotlin type, and the Java Type derived from it travels with the
        // raw class to setBodyType, giving the builder both views of the body's declared type.
        val bodyType = typeOf<RequestDriverPrinonoTicketNetworkModel>()
        val bodyJavaType = ReflectTypes.javaTypeOf(bodyType)
        RequestFactory.setBodyType(
            kotlin.jvm.internal.a0_2.a,
            RequestDriverPrinonoTicketNetworkModel::class.java,
            bodyJavaType,
            bodyType,
            builder,
        )
        client.applyRequestHeaders(builder, path)
        builder.applyOptions(options)
        val converter: HttpClientCall = HttpStatement(builder, this.context).execute().call
        val responseType = typeOf<CreatedPrinonoTicketNetworkModel>()
        val responseJavaType = ReflectTypes.javaTypeOf(responseType)
        // A body that does not convert to CreatedPrinonoTicketNetworkModel throws
        // ClassCastException on this cast.
        return converter.readBody(
            PrinonoScreenContent.responseType(
                CreatedPrinonoTicketNetworkModel::class,
                responseType,
                responseJavaType,
            )
        ) as CreatedPrinonoTicketNetworkModel
    }
}
