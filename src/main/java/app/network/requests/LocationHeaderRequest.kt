/*
 * Sends one authorized request to a path with the given method and an X-Location header, then
 * reads the response as Unit, so the caller gets completion and no data back.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.coroutine3.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

internal suspend fun AuthApiClient.locationHeaderRequest(
    httpClient: HttpClient,
    path: String,
    method: HttpMethod,
    location: String
) {
    val response = httpClient.request {
        url(path)
        this@locationHeaderRequest.addAuthorization(this)
        header("X-Location", location)
        this@locationHeaderRequest.applyRequestHeaders(this, path)
        this.method = method
    }
    // Reading the body as Unit drops the response content.
    response.body<Unit>()
}
