// Stands in for the R8 outlines of Ktor request building (HttpRequestBuilder creation, body type
// records, list KTypes) and for the response-decoding calls that the request code reaches under
// other names. Everything hands on to Ktor.
package app.network.requests

import io.ktor.client.call.HttpClientCall
import io.ktor.client.request.HttpRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.TypeInfo
import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.full.createType

/** Request builders and type records; each package's RequestFactory object is one of these. */
abstract class RequestBuilders {
    private fun builder(path: String?): HttpRequestBuilder =
        HttpRequestBuilder().also { if (path != null) it.url(path) }

    fun createRequest(context: Any? = Unit, path: String? = null) = builder(path)
    fun createBuilder(context: Any?, path: String? = null) = builder(path)
    fun createBuilder(path: String? = null) = builder(path)
    fun createInstance(context: Any?, path: String? = null) = builder(path)
    fun getInstance(context: Any?, path: String? = null) = builder(path)
    fun newBuilder(context: Any?, path: String? = null) = builder(path)
    fun newBuilder() = builder(null)
    fun newBuilderFor(path: String) = builder(path)
    fun newRequest(context: Any?, path: String? = null) = builder(path)
    fun newRequestWithUrl(context: Any?, path: String) = builder(path)
    fun newRequestBuilder(path: String? = null) = builder(path)
    fun requestBuilder(path: String? = null) = builder(path)
    fun newEmptyBuilder(context: Any?) = builder(null)
    fun newBlankRequest(context: Any?) = builder(null)
    fun newHttpRequest(context: Any?) = builder(null)
    fun httpRequest(context: Any?, path: String? = null) = builder(path)

    /** The KType of List<element>. */
    fun listTypeOf(element: Class<*>): KType =
        List::class.createType(listOf(KTypeProjection.invariant(element.kotlin.createType())))
    fun typeOf(element: Class<*>): KType = listTypeOf(element)
    fun returnTypeOf(element: Class<*>): KType = listTypeOf(element)

    /** Records the type of the body already set on [builder], so the serializer can write it. */
    fun setBodyType(type: KClass<*>, javaType: Type, kType: KType, builder: HttpRequestBuilder) {
        // Only the type record changes here: the body already on [builder] is set again with a
        // TypeInfo built from [type] and [kType], and [javaType] is not used. Ktor's reified
        // setBody, by contrast, sets the body and its type in one call.
        builder.setBody(builder.body, TypeInfo(type, kType))
    }
    fun setBodyType(type: Class<*>, javaType: Type, kType: KType, builder: HttpRequestBuilder) =
        setBodyType(type.kotlin, javaType, kType, builder)
    /** The same, reached with the reflection factory the compiled call passes first (unused). */
    fun setBodyType(@Suppress("UNUSED_PARAMETER") reflection: Any?, type: Class<*>, javaType: Type, kType: KType, builder: HttpRequestBuilder) =
        setBodyType(type.kotlin, javaType, kType, builder)
    fun setBody(type: Class<*>, javaType: Type, kType: KType, builder: HttpRequestBuilder) =
        setBodyType(type.kotlin, javaType, kType, builder)
    fun setBody(type: KClass<*>, javaType: Type, kType: KType, builder: HttpRequestBuilder) =
        setBodyType(type, javaType, kType, builder)
    fun setTypedBody(type: KClass<*>, javaType: Type, kType: KType, builder: HttpRequestBuilder) =
        setBodyType(type, javaType, kType, builder)
    fun setTypeInfo(type: Class<*>, javaType: Type, kType: KType, builder: HttpRequestBuilder) =
        setBodyType(type.kotlin, javaType, kType, builder)
}

fun HttpRequestBuilder.setOptions(method: HttpMethod) { this.method = method }
fun HttpRequestBuilder.applyOptions(options: HttpMethod) { this.method = options }
fun HttpRequestBuilder.withOptions(options: HttpMethod) { this.method = options }
fun HttpRequestBuilder.configure(options: HttpMethod) { this.method = options }

val HttpResponse.request: HttpRequest get() = call.request

fun HttpResponse.getRequest(): HttpClientCall = call

suspend fun HttpClientCall.convert(info: TypeInfo): Any? = bodyNullable(info)
suspend fun HttpClientCall.readBody(info: TypeInfo): Any? = bodyNullable(info)
suspend fun HttpClientCall.receiveBody(info: TypeInfo): Any? = bodyNullable(info)
suspend fun HttpClientCall.receive(typeInfo: TypeInfo): Any? = bodyNullable(typeInfo)
suspend fun HttpRequest.convert(info: TypeInfo): Any? = call.bodyNullable(info)
