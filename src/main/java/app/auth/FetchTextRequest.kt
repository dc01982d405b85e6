/*
 * Sends a form-parts body built from raw bytes to BaseUrlHolder.host plus the given path, with
 * auth and location headers and a 15-second timeout, and reads the response back as a String.
 * ResolveStringOrFallback wraps it so that the client's token handler can run it first.
 */
package app.auth

import app.callbacks.SwitchLambda
import app.ui5.AppUiHelpers
import app.ui5.FormDataBuilder
import app.ui5.TypeInfoHelpers
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import de0.*
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
class FetchTextRequest(
    private val client: AuthApiClient,
    private val path: String,
    private val body: ByteArray?,
) : suspend () -> String {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(): String {
        val requestFactory = client.getClient(false)
        val url = BaseUrlHolder.host + path

        val requestFactoryBuilder = HttpRequestBuilder()

        AppUiHelpers.openUrl(requestFactoryBuilder, url)
        with(requestFactoryBuilder.c) {
            R0()
            V0("Accept", "*/*")
        }
        client.addAuthorization(requestFactoryBuilder)
        client.addLocationHeader(requestFactoryBuilder)
        // The body is required: a null body throws NullPointerException at !! before anything is
        // sent. SwitchLambda(1, body) supplies the parts to FormDataBuilder.
        requestFactoryBuilder.d = zd0.i(FormDataBuilder.buildFormParts(SwitchLambda(1, body!!)))
        requestFactoryBuilder.c(null)

        val timeout = HttpTimeoutConfig()
        // The same 15000 ms value goes into all three timeout setters.
        val timeoutMillis: Long? = 15000L
        timeout.d(timeoutMillis)
        timeout.c(timeoutMillis)
        timeout.b(timeoutMillis)
        requestFactoryBuilder.d(td0.i0_2.d, timeout)
        requestFactoryBuilder.e(HttpMethod.c)
        val executor = HttpStatement(requestFactoryBuilder, requestFactory)
        val call = executor.c().c()
        // The String type info is built from both the Kotlin and the Java type, and the result is
        // cast to String.
        val kType = typeOf<String>()
        return call.a(TypeInfoHelpers.typeInfoOf(String::class, kType, kType.javaType)) as String
    }
}
