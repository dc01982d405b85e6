// Stand-in for the HTTP client library's OkHttp engine (its configuration with a preconfigured
// OkHttpClient, and the default client new clients are built from).
package app.net.engine

import okhttp3.OkHttpClient

/** The engine's configuration: the client to start from, if one was given. */
class NetEngineConfig(@JvmField var client: OkHttpClient? = null)

class NetHolder(@JvmField val config: NetEngineConfig) {
    companion object {
        /** The client new clients are built from when no client is preconfigured. */
        @JvmField
        val defaultClient: Lazy<OkHttpClient> = lazy { OkHttpClient() }
    }
}
