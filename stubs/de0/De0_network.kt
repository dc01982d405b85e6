@file:JvmName("DE0Network")
// Stand-in for R8-renamed Ktor names used by the request files (obfuscated package de0): q_2 is
// HeadersBuilder (P0 append, V0 set, R0 clear, d1 build); HttpResponse.c() its call, h() its
// status; HttpClientCall.a(typeInfo) reads the body. Hands on to Ktor.
package de0

import io.ktor.client.call.HttpClientCall
import io.ktor.client.statement.HttpResponse
import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpStatusCode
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

/** call */
fun HttpResponse.c(): HttpClientCall = call

/** status */
fun HttpResponse.h(): HttpStatusCode = status

/** body(typeInfo) */
suspend fun HttpClientCall.a(typeInfo: TypeInfo): Any = body(typeInfo)
