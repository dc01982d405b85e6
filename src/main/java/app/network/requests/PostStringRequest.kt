/*
 * Sends a request to a caller-given URL with authorization and URL-specific headers, but with no
 * body, parameters or location header. It passes the HttpMethod to setOptions and converts the
 * response to Unit.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.coroutine3.HttpClient
import app.surface.RequestFactory
import app.ui5.TypeInfo
import app.ui5.url
import java.lang.reflect.Type
import kotlin.reflect.KType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

@OptIn(ExperimentalStdlibApi::class)
suspend fun postStringRequest(
    clientHolder: HttpClient,
    url: String,
    appHeaders: AuthApiClient,
    config: HttpMethod,
) {
    val rb = RequestFactory.createBuilder().apply {
        this.url(url)
        appHeaders.addAuthorization(this)
        appHeaders.applyRequestHeaders(this, url)
    }
    rb.setOptions(config)
    val convTypeStr: KType = typeOf<Unit>()
    val javaType: Type = convTypeStr.javaType
    val typeInfo = TypeInfo(Unit::class, convTypeStr, javaType)
    // Converting to Unit and casting discards any response content, so the function returns
    // nothing.
    return HttpStatement(rb, clientHolder).execute().request.convert(typeInfo) as Unit
}
