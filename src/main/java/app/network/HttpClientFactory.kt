package app.network

import app.auth.AuthApiClient
import app.auth.checkResponseStatus
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/** Timeout of one API request, its connect and its socket reads. */
private const val TIMEOUT_MILLIS = 30_000L

/**
 * Builds the API client of [api]: JSON both ways (lenient, unknown keys ignored, nulls omitted,
 * defaults written), every response's status checked by [checkResponseStatus], and timeouts.
 * The client for [refreshTokenRequest] is the one the token refresh call uses; both are alike.
 */
fun createHttpClient(api: AuthApiClient, refreshTokenRequest: Boolean): HttpClient = HttpClient(OkHttp) {
    install(ContentNegotiation) {
        json(Json {
            prettyPrint = true
            isLenient = true
            ignoreUnknownKeys = true
            explicitNulls = false
            encodeDefaults = true
        })
    }
    install(HttpTimeout) {
        requestTimeoutMillis = TIMEOUT_MILLIS
        connectTimeoutMillis = TIMEOUT_MILLIS
        socketTimeoutMillis = TIMEOUT_MILLIS
    }
    HttpResponseValidator {
        validateResponse { response -> response.checkResponseStatus() }
    }
}
