/*
 * Sends an authorized request to a caller-given path with an X-Location header and the given
 * HttpMethod. It executes the request through settings and reads the body as Unit, so the caller
 * gets no result.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.coroutine3.HttpClient
import builders.RequestFactory
import call.reifiedType
import extensions.putValue
import extensions.url
import io.ktor.http.HttpMethod
import io.ktor.client.statement.HttpStatement

internal class SendWithLocationLambda(
    private val settings: HttpClient,
    private val path: String,
    private val client: AuthApiClient,
    private val requestOptions: HttpMethod,
    private val location: String,
) : suspend () -> Unit {
    override suspend fun invoke() {
        HttpStatement(
            RequestFactory.newRequestBuilder().apply {
                url(path)
                client.addAuthorization(this)
                // The location is sent as given, so an empty string still adds the header, unlike
                // the blank-etag check in HeadersOrStatusLambda.
                putValue("X-Location", location)
                client.applyRequestHeaders(this, path)
                setOptions(requestOptions)
            },
            client = settings,
        ).execute().reifiedType<Unit>()
    }
}
