@file:JvmName("YD0")
@file:OptIn(io.ktor.utils.io.InternalAPI::class)
// Stand-in for R8-renamed Ktor request names (obfuscated package yd0): d_2 is HttpRequestBuilder,
// e_2 is HttpRequestData; the members named like the obfuscated ones hand on to Ktor.
package yd0

import io.ktor.client.engine.HttpClientEngineCapability
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.util.reflect.TypeInfo

typealias d_2 = HttpRequestBuilder
typealias e_2 = io.ktor.client.request.HttpRequestData

/** url */
val HttpRequestBuilder.a: URLBuilder get() = url

/** headers */
val HttpRequestBuilder.c: HeadersBuilder get() = headers

/** bodyType = typeInfo (null for an OutgoingContent body) */
fun HttpRequestBuilder.c(typeInfo: TypeInfo?) {
    bodyType = typeInfo
}

/** body */
var HttpRequestBuilder.d: Any
    get() = body
    set(value) {
        body = value
    }

/** setCapability(key, capability) */
fun <T : Any> HttpRequestBuilder.d(key: HttpClientEngineCapability<T>, capability: T) =
    setCapability(key, capability)

/** method = value */
fun HttpRequestBuilder.e(value: HttpMethod) {
    method = value
}
