package app.http

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/** The OkHttp client the HTTP engine runs on, with [timeoutMillis] as its connect, read and write timeouts. */
fun createEngineClient(timeoutMillis: Long): OkHttpClient =
    OkHttpClient.Builder()
        .connectTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
        .readTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
        .writeTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
        .build()
