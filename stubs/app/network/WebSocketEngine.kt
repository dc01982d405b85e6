// Stands in for the Ktor client engine that the websocket client is built on, which the shrunk
// build reaches under this readable app name: OkHttp's engine, which speaks websockets.
package app.network

import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig

object WebSocketEngine : HttpClientEngineFactory<OkHttpConfig> by OkHttp
