// Stands in for the Ktor client engine calls that app.coroutine5.JobCheckedCoroutine (Ktor's
// "execute within the call context" step) uses under app names: context() and process(request), which
// hand on to the real Ktor engine.
@file:JvmName("RequestProcessor")
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package app.coroutine5

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.request.HttpRequestData
import io.ktor.client.request.HttpResponseData

/** The engine's coroutine context (the call's Job lives in it). */
fun HttpClientEngine.context() = coroutineContext

/** Runs [request] on the engine. */
suspend fun HttpClientEngine.process(request: HttpRequestData): HttpResponseData = execute(request)
