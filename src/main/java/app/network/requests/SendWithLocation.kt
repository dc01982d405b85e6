/*
 * Sends an authorized request with no body to a URL the caller supplies, putting the caller's
 * location string in the X-Location header, and reads the response as Unit.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.coroutine3.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

internal suspend fun AuthApiClient.SendWithLocation(
  client: HttpClient,
  url: String,
  xLocation: String,
  method: HttpMethod,
) {
  val request = HttpRequestBuilder()
  request.url(url)
  addAuthorization(request)
  // The location string is sent as given, with no check here.
  request.header("X-Location", xLocation)
  applyRequestHeaders(request, url)
  request.method = method
  val response = HttpStatement(request, client).execute()

  response.body<Unit>()
}
