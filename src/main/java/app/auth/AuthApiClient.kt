/*
 * Sends the app's API requests through one of two lazily built Ktor clients and turns their
 * failures into shared errors. request and postData pick a client, let any caller block run, then
 * add the base URL, path and headers through requestUrl, addAuthorization and addLocationHeader,
 * all read from the shared ReferralState. Every send is wrapped by executeWithErrorHandling. The
 * refreshTokenRequest flag chooses the client: true reads authClientRef, false reads
 * defaultClientRef. The one-line functions only forward to these, and uploadBytes builds a
 * multipart upload on top of executeRequest.
 */
package app.auth

import app.network.createHttpClient
import referral.state.ReferralState
import app.services.MobileServicesHolder
import app.model3.ErrorCode
import app.model3.SharedException
import com.huawei.agconnect.crash.AGConnectCrash
import app.coroutine3.HttpClient
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.appendPathSegments
import io.ktor.http.takeFrom
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.UnknownHostException
import java.util.concurrent.atomic.AtomicReference
import javax.net.ssl.SSLException

class AuthApiClient(
    val crashReporter: MobileServicesHolder,
    val memory: ReferralState
) {
    /**
     * Built on first read with refreshTokenRequest = false and then held; httpClient(false), and
     * so postData, use it.
     */
    val defaultClientRef = lazy {
        AtomicReference(createHttpClient(this, refreshTokenRequest = false))
    }
    /**
     * Built the same way with refreshTokenRequest = true; request defaults to this client, and
     * TokenRefreshCall uses it as well.
     */
    val authClientRef = lazy {
        AtomicReference(createHttpClient(this, refreshTokenRequest = true))
    }

    private val baseUrl by lazy { BaseUrlHolder.getBaseUrl() }

    /** The token refresher that requests run through; none until one is registered. */
    val clientHolder = AtomicReference<TokenRefresher?>(null)
    /**
     * Both names return the same clientHolder reference, so a value set through any of the three
     * names is seen by the others.
     */
    val tokenRefreshHandler get() = clientHolder
    val tokenRefresher get() = clientHolder

    /**
     * All client choices end here: true reads the auth client and false the default one, and the
     * first call for each flag builds that client.
     */
    fun httpClient(refreshTokenRequest: Boolean): HttpClient {
        return if (refreshTokenRequest) authClientRef.value.get() else defaultClientRef.value.get()
    }
    /**
     * getHttpClient, newRequest and the aliases below all pass the flag to httpClient unchanged.
     */
    fun getHttpClient(refreshTokenRequest: Boolean): HttpClient = httpClient(refreshTokenRequest)

    /** The client a request is made with ([refreshTokenRequest]: the token refresh's own client). */
    fun newRequest(refreshTokenRequest: Boolean): HttpClient = getHttpClient(refreshTokenRequest)
    fun getClient(refreshTokenRequest: Boolean): HttpClient = httpClient(refreshTokenRequest)
    fun createHttpClient(refreshTokenRequest: Boolean): HttpClient = httpClient(refreshTokenRequest)
    fun requestConfig(refreshTokenRequest: Boolean): HttpClient = httpClient(refreshTokenRequest)
    fun requestScope(refreshTokenRequest: Boolean): HttpClient = httpClient(refreshTokenRequest)
    fun requestOptions(refreshTokenRequest: Boolean): HttpClient = httpClient(refreshTokenRequest)
    fun createRequest(refreshTokenRequest: Boolean): HttpClient = httpClient(refreshTokenRequest)

    /**
     * Runs [block]; HTTP failures other than 304 are reported to the crash service,
     * network failures are rethrown as [ErrorCode.CONNECTION_LOST].
     */
    suspend fun <T> executeWithErrorHandling(block: suspend () -> T): T {
        // Runs the block once; nothing here retries it.
        try {
            return block()
        } catch (exception: Exception) {
            // Only ResponseException carries a status; for example, a 401 is recorded with its
            // stack trace, while a 304 is not recorded.
            if (exception is ResponseException) {
                val statusCode = exception.response.status.value
                val stackTrace = exception.stackTraceToString()
                if (statusCode !in listOf(HttpStatusCode.NotModified.value)) {
                    AGConnectCrash.getInstance().recordException(
                        Throwable("response_status=$statusCode\n\n$stackTrace")
                    )
                }
            }
            // ConnectException, UnknownHostException, SSLException and SocketException are all
            // IOException subclasses, so any IOException becomes CONNECTION_LOST. Anything else,
            // including ResponseException and coroutine CancellationException, is rethrown as it
            // came.
            val isIoException = exception is IOException
            if (!isIoException && exception !is ConnectException && exception !is UnknownHostException &&
                exception !is SSLException && exception !is SocketException && !isIoException) {
                throw exception
            }
            // A null message becomes an empty string, and the caught exception is kept as the
            // cause.
            throw SharedException(
                ErrorCode.CONNECTION_LOST,
                -1,
                exception.message ?: "",
                exception.stackTraceToString(),
                exception
            )
        }
    }

    suspend fun <T> execute(block: suspend () -> T): T = executeWithErrorHandling(block)

    /**
     * Same as request with refreshTokenRequest left at true, so it goes through the auth client.
     */
    suspend fun executeRequest(url: String, httpMethod: HttpMethod, requestBuilder: HttpRequestBuilder.() -> Unit): HttpResponse =
        request(url, httpMethod, requestBuilder)

    suspend fun request(
        url: String,
        httpMethod: HttpMethod,
        requestBuilder: HttpRequestBuilder.() -> Unit,
        refreshTokenRequest: Boolean = true,
    ): HttpResponse {
        // requestUrl, addAuthorization and addLocationHeader run after the caller's block, so the
        // URL from BaseUrlHolder is applied after anything the block set, and the path is appended
        // to it.
        val send: suspend () -> HttpResponse = {
            httpClient(refreshTokenRequest).request {
                method = httpMethod
                requestBuilder()
                requestUrl(url)
                addAuthorization()
                addLocationHeader()
            }
        }
        return executeWithErrorHandling { send() }
    }

    /**
     * Unlike request, this always uses the default client and POST, and sends body as raw bytes.
     */
    suspend fun postData(url: String, body: ByteArray): HttpResponse {
        val send: suspend () -> HttpResponse = {
            httpClient(false).post {
                setBody(body)
                requestUrl(url)
                addAuthorization()
                addLocationHeader()
            }
        }
        return executeWithErrorHandling { send() }
    }

    /** Adds the common headers and points the request at the base URL plus [url]. */
    fun HttpRequestBuilder.requestUrl(url: String) {
        // phoneNumberRef is read first, and defaultLanguageRef only when it is null; Ktor's
        // header() skips a null value, so no Accept-Language header is sent if both are null.
        val language = memory.phoneNumberRef.get() ?: memory.defaultLanguageRef.get()
        header(HttpHeaders.AcceptLanguage, language)
        header(HttpHeaders.ContentType, ContentType.Application.Json)
        header(HttpHeaders.UserAgent, "ClientApp/71.3.8 android")
        // The base URL is read from BaseUrlHolder on every call, so a change to it applies from
        // the next request on; url is appended to it as path segments.
        this.url.takeFrom(BaseUrlHolder.getBaseUrl())
        this.url.appendPathSegments(url)
    }

    @JvmName("addAuthorizationHeader")
    fun HttpRequestBuilder.addAuthorization() {
        // The value in memory.resendJob is read each time a request is built, and it is sent after
        // the Bearer prefix.
        val token = "Bearer ${memory.resendJob.get()}"
        header(HttpHeaders.Authorization, token)
    }

    fun addAuthorization(request: HttpRequestBuilder) = request.addAuthorization()
    fun addLocationHeader(request: HttpRequestBuilder) = request.addLocationHeader()
    fun applyRequestHeaders(builder: HttpRequestBuilder, path: String) = builder.requestUrl(path)
    fun addRequestHeaders(builder: HttpRequestBuilder, url: String) = builder.requestUrl(url)

    companion object {
        /**
         * Uploads [bytes] to [path] as one file part (multipart/form-data) and returns the link the
         * server answers with (the first of the JSON list of links it sends back).
         */
        suspend fun uploadBytes(client: AuthApiClient, path: String, bytes: ByteArray): String {
            // The form has one part named photo, typed image/jpeg with the filename photo.jpg.
            val parts = io.ktor.client.request.forms.formData {
                append("photo", bytes, io.ktor.http.Headers.build {
                    append(HttpHeaders.ContentType, "image/jpeg")
                    append(HttpHeaders.ContentDisposition, "filename=\"photo.jpg\"")
                })
            }
            // Goes through executeRequest, so it gets the auth client, the common headers and the
            // same error handling.
            val response = client.executeRequest(path, HttpMethod.Post) {
                setBody(io.ktor.client.request.forms.MultiPartFormDataContent(parts))
            }
            val text = response.bodyAsText()
            // The cast throws ClassCastException unless the body is a JSON array, and first()
            // throws NoSuchElementException on an empty array; for a body listing two strings, the
            // first one's text is returned without quotes.
            val links = kotlinx.serialization.json.Json.parseToJsonElement(text) as kotlinx.serialization.json.JsonArray
            return (links.first() as kotlinx.serialization.json.JsonPrimitive).content
        }

        fun addAuthorization(client: AuthApiClient, builder: HttpRequestBuilder) = client.addAuthorization(builder)
        fun addLocationHeader(client: AuthApiClient, builder: HttpRequestBuilder) = client.addLocationHeader(builder)
        fun applyRequestHeaders(client: AuthApiClient, builder: HttpRequestBuilder, url: String) =
            client.applyRequestHeaders(builder, url)
    }

    @JvmName("addXLocationHeader")
    fun HttpRequestBuilder.addLocationHeader() {
        // If the errorFlow value or its xLocation is null, the X-Location header is left out,
        // because Ktor's header() ignores null.
        val xLocationInfo = memory.errorFlow.value
        header("X-Location", xLocationInfo?.xLocation)
    }
}
