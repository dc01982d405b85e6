// Stands in for the Ktor client names that app.coroutine5.JobCheckedCoroutine (Ktor's
// "execute within the call context" step) uses under app names: the engine, its request data and the
// closed-engine error. Each hands on to the real Ktor type.
@file:JvmName("RequestProcessor")
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package app.coroutine5

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.request.HttpRequestData
import io.ktor.client.request.HttpResponseData

/** The client engine that runs a request. */

/** The engine's coroutine context (the call's Job lives in it). */
fun HttpClientEngine.context() = coroutineContext

/** Runs [request] on the engine. */
suspend fun HttpClientEngine.process(request: HttpRequestData): HttpResponseData = execute(request)
