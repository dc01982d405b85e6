@file:JvmName("De0")
@file:OptIn(io.ktor.utils.io.InternalAPI::class)
// Stands in for Ktor's URLBuilder and Url members and URLParser (de0.h0_2) under their R8 names, with the
// fields the URL copy helpers read and write: protocol a, host b, port c, trailingQuery d, encodedUser e,
// encodedPassword f, encodedFragment g, encodedPathSegments h, encodedParameters i, parameters j.
// Url's lazily encoded parts (i path, j query, k user, l password, m fragment) are read as Lazy values.
package de0

import io.ktor.http.ParametersBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.Url
import io.ktor.http.takeFrom
import com.squareup.sqldelight.db.SqlPreparedStatement
import io.ktor.client.engine.okhttp.OkHttpConfig
import okhttp3.OkHttpClient
import io.ktor.http.HttpStatusCode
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
import io.ktor.util.reflect.TypeInfo

var URLBuilder.a: URLProtocol
    get() = protocol
    set(value) { protocol = value }
var URLBuilder.b: String
    get() = host
    set(value) { host = value }
var URLBuilder.c: Int
    get() = port
    set(value) { port = value }
var URLBuilder.d: Boolean
    get() = trailingQuery
    set(value) { trailingQuery = value }
var URLBuilder.e: String?
    get() = encodedUser
    set(value) { encodedUser = value }
var URLBuilder.f: String?
    get() = encodedPassword
    set(value) { encodedPassword = value }
var URLBuilder.g: String
    get() = encodedFragment
    set(value) { encodedFragment = value }
var URLBuilder.h: List<String>
    get() = encodedPathSegments
    set(value) { encodedPathSegments = value }
var URLBuilder.i: ParametersBuilder
    get() = encodedParameters
    set(value) { encodedParameters = value }
/** Ktor's URLBuilder keeps its decoded parameters over encodedParameters (i) itself, so a decoded view set here is not kept. */
var URLBuilder.j: Any
    get() = parameters
    set(@Suppress("UNUSED_PARAMETER") value) {}

/** build() */
fun URLBuilder.b(): Url = build()

val Url.a: URLProtocol get() = protocol
/** port */
fun Url.a(): Int = port
val Url.b: String get() = host
val Url.g: Boolean get() = trailingQuery
val Url.i: Lazy<String> get() = lazyOf(encodedPath)
val Url.j: Lazy<String> get() = lazyOf(encodedQuery)
val Url.k: Lazy<String?> get() = lazyOf(encodedUser)
val Url.l: Lazy<String?> get() = lazyOf(encodedPassword)
val Url.m: Lazy<String> get() = lazyOf(encodedFragment)

object h0_2 {
    /** takeFrom(urlString) */
    @JvmStatic fun b(builder: URLBuilder, url: String): URLBuilder = builder.takeFrom(url)
}

/** appendAll(values) */
fun ParametersBuilder.Q0(values: io.ktor.util.StringValues) = appendAll(values)

// Stand-in members under R8 names for code that imports de0.*: OkHttpConfig.preconfigured (a) of
// Ktor's OkHttp engine and SqlPreparedStatement.bindLong (c) of SQLDelight.
/** preconfigured: the OkHttp client the engine uses instead of building its own. */
var OkHttpConfig.a: OkHttpClient?
    get() = preconfigured
    set(value) {
        preconfigured = value
    }

/** bindLong */
fun SqlPreparedStatement.c(index: Int, value: Long?) = bindLong(index, value)

// Stand-in for an R8-renamed Ktor member (obfuscated package de0): HttpStatusCode.a is its value.
/** The status code's number. */
val HttpStatusCode.a: Int get() = value

// Stand-in for the obfuscated members of Ktor request types, found by the callers'
// `import de0.*`: HeadersBuilder (P0 append, V0 set, R0 clear, d1 build); the request builder,
// statement, response, call, timeout config, response exception and form builder get the members
// their callers use. Hands on to Ktor.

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

val io.ktor.http.ContentType.Image.a: io.ktor.http.ContentType get() = io.ktor.http.ContentType.Image.JPEG
