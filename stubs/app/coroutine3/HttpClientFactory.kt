// Stands in for Ktor's HttpClient(engineFactory) { } builder function, which the shrunk build
// reaches under the readable app name of HttpClient.
@file:JvmName("HttpClientFactory")
package app.coroutine3

import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.HttpClientEngineFactory

fun <T : HttpClientEngineConfig> HttpClient(
    engineFactory: HttpClientEngineFactory<T>,
    block: HttpClientConfig<T>.() -> Unit = {},
): io.ktor.client.HttpClient = io.ktor.client.HttpClient(engineFactory, block)
