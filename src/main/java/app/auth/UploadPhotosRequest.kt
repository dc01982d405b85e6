/*
 * Sends the photos as form parts to the order-draft photos endpoint with auth and location headers
 * and a 15-second timeout, and reads the JSON response as a list of strings. ResolveListOrFallback
 * wraps it so that a token handler can run it first.
 */
package app.auth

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
class UploadPhotosRequest(
    private val client: AuthApiClient,
    private val photos: ArrayList<ByteArray>,
) : suspend () -> List<String> {
    @OptIn(ExperimentalStdlibApi::class)
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): List<String> {
        val httpClient = client.getClient(false)
        val url = BaseUrlHolder.host + "/api/client/mobile/v2/order-draft/photos"

        val request = HttpRequestBuilder()

        AppUiHelpers.openUrl(request, url)
        with(request.c) {
            R0()
            V0("Accept", "application/json")
        }

        client.addAuthorization(request)
        client.addLocationHeader(request)

        // PhotoPartsTransform with kind 0 turns each array into a JPEG part named by its index, so
        // an empty list yields no parts.
        val multipartData = FormDataBuilder.buildFormParts(
            PhotoPartsTransform(photos, 0)
        )

        request.d = zd0.i(multipartData)
        request.c(null)

        val timeout = HttpTimeoutConfig()
        // One 15000 ms value is passed to all three timeout setters.
        val timeoutMillis: Long? = 15000L
        timeout.d(timeoutMillis)
        timeout.c(timeoutMillis)
        timeout.b(timeoutMillis)
        request.d(td0.i0_2.d, timeout)

        request.e(HttpMethod.c)
        val requestFactory = HttpStatement(request, httpClient)
        val call = requestFactory.c().c()
        // The response is read with List type info built from typeOf<List<String>>, and the result
        // is then cast to List<String>.
        val kType = typeOf<List<String>>()
        return call.a(TypeInfoHelpers.typeInfoOf(List::class, kType, kType.javaType)) as List<String>
    }
}
