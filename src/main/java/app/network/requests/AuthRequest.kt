/*
 * Sends one call to the fixed auth endpoint carrying the enabled flag and returns nothing. The
 * builder is made from the optional context and the path, then gets authorization, the "all"
 * value, path-based headers and the HTTP method from options, in that order, before the stored
 * HttpClient executes it.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.network.RequestFactory
import app.reflect.ReflectTypes
import app.ui5.PrinonoScreenContent
import app.ui5.RecordExtensions
import kotlin.reflect.typeOf
import io.ktor.client.call.HttpClientCall
import io.ktor.http.HttpMethod
import io.ktor.client.statement.HttpStatement
import io.ktor.client.HttpClient

class AuthRequest internal constructor(
    private val context: HttpClient,
    private val client: AuthApiClient,
    private val options: HttpMethod,
    private val enabled: Boolean,
) : suspend () -> Unit {
    /**
     * Implementing suspend () -> Unit lets an instance be passed as a plain function, and this
     * form builds the request with a null context.
     */
    override suspend fun invoke(): Unit = invoke(null)

    suspend operator fun invoke(
        context: Any?,
    ): Unit {
        val path = "/api/client/mobile/v2/auth"
        val builder = RequestFactory.newRequest(context, path)
        client.addAuthorization(builder)
        RecordExtensions.putSanitizedValue(builder, "all", enabled)
        client.applyRequestHeaders(builder, path)
        builder.applyOptions(options)
        val converter: HttpClientCall = HttpStatement(builder, this.context).execute().call
        val responseType = typeOf<Unit>()
        val responseJavaType = ReflectTypes.javaTypeOf(responseType)
        return converter.readBody(
            PrinonoScreenContent.responseType(
                Unit::class,
                responseType,
                responseJavaType,
            )
        ) as Unit
    }
}
