@file:JvmName("DE0Network")
@file:OptIn(io.ktor.utils.io.InternalAPI::class)
// Stand-in for the obfuscated members of R8-renamed Ktor request types, found by the callers'
// `import de0.*`: q_2 is HeadersBuilder (P0 append, V0 set, R0 clear, d1 build); the request builder
// (yd0.d_2), statement (ae0.j_2), response, call, timeout config (td0.f0_2), response exception
// (td0.l0_2) and form builder (zd0.a_2) get the members their callers use. Hands on to Ktor.
package de0

import io.ktor.client.call.HttpClientCall
import io.ktor.client.engine.HttpClientEngineCapability
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormBuilder
import io.ktor.client.request.forms.FormPart
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLBuilder
import io.ktor.util.reflect.TypeInfo

typealias q_2 = HeadersBuilder

/** append(name, value) */
fun HeadersBuilder.P0(name: String, value: String) = append(name, value)

/** set(name, value) */
fun HeadersBuilder.V0(name: String, value: String) = set(name, value)

/** clear() */
fun HeadersBuilder.R0() = clear()

/** build() */
fun HeadersBuilder.d1(): Headers = build()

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

/** execute() */
suspend fun HttpStatement.c(): HttpResponse = execute()

/** call */
fun HttpResponse.c(): HttpClientCall = call

/** status */
fun HttpResponse.h(): HttpStatusCode = status

/** body(typeInfo) */
suspend fun HttpClientCall.a(typeInfo: TypeInfo): Any = body(typeInfo)

/** socketTimeoutMillis */
fun HttpTimeoutConfig.b(value: Long?) {
    socketTimeoutMillis = value
}

/** requestTimeoutMillis */
fun HttpTimeoutConfig.c(value: Long?) {
    requestTimeoutMillis = value
}

/** connectTimeoutMillis */
fun HttpTimeoutConfig.d(value: Long?) {
    connectTimeoutMillis = value
}

/** response */
val ResponseException.a: HttpResponse get() = response

/** The form builder's parts: add(part) appends one. */
class FormParts internal constructor(private val builder: FormBuilder) {
    @Suppress("UNCHECKED_CAST")
    fun add(part: FormPart<*>): Boolean {
        builder.append(part as FormPart<Any>)
        return true
    }
}

/** parts */
val FormBuilder.a: FormParts get() = FormParts(this)

/** ContentType.Image: a is image/jpeg, the type of an uploaded avatar's bytes. */
typealias f_2 = io.ktor.http.ContentType.Image

val io.ktor.http.ContentType.Image.a: io.ktor.http.ContentType get() = io.ktor.http.ContentType.Image.JPEG
