// Stand-in for di.re, R8's name for Ktor's HttpClient factory function: a(engineFactory, block) is
// HttpClient(engineFactory, block). Hands on to Ktor.
package di

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.HttpClientEngineFactory

object re {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(engineFactory: HttpClientEngineFactory<*>, block: HttpClientConfig<*>.() -> Unit): HttpClient =
        HttpClient(engineFactory as HttpClientEngineFactory<HttpClientEngineConfig>, block as HttpClientConfig<HttpClientEngineConfig>.() -> Unit)
}
