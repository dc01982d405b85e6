/*
 * Uploads avatar image bytes to the client-settings avatar endpoint with auth headers and no
 * request timeout, and discards the response. InterceptedCall wraps it so that a token handler can
 * run it first.
 */
package app.auth

import app.ui5.AppUiHelpers
import app.ui5.TypeInfoHelpers
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import de0.*
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
class UploadAvatar(
    private val client: AuthApiClient,
    private val imageBytes: ByteArray?,
) : suspend () -> Unit {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke() {
        val httpClient = client.getClient(false)

        val url = BaseUrlHolder.host + "/api/client/mobile/v2/client-settings/avatar"

        val request = HttpRequestBuilder()

        AppUiHelpers.openUrl(request, url)

        with(request.c) {
            R0()
            V0("Accept-Charset", "")
            P0("Content-Type", ContentType.Image.a.toString())
        }

        // Unlike the photo and text requests, this request adds no location header.
        client.addAuthorization(request)
        val body: Any? = imageBytes
        // With no bytes, the body is set to ge0.b_2.a; otherwise the array itself becomes the
        // body, typed as ByteArray.
        if (body == null) {
            request.d = ge0.b_2.a
            val kType = typeOf<ByteArray>()
            request.c(TypeInfoHelpers.typeInfoOf(ByteArray::class, kType, kType.javaType))
        } else if (body is OutgoingContent) {
            request.d = body
            request.c(null)
        } else {
            request.d = body
            val kType = typeOf<ByteArray>()
            request.c(TypeInfoHelpers.typeInfoOf(ByteArray::class, kType, kType.javaType))
        }

        val timeout = HttpTimeoutConfig()
        timeout.c(Long.MAX_VALUE) // Отключаем таймаут запроса
        request.d(td0.i0_2.d, timeout)
        // This request is sent with HttpMethod.d, while the photo and text requests use
        // HttpMethod.c.
        request.e(HttpMethod.d)
        HttpStatement(request, httpClient).c()
    }
}
