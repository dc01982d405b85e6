/*
 * Works like SendWithLocation but also attaches a ChangeAddressesNetworkModel as the body: an
 * authorized request to the caller's URL, with the caller's location in X-Location and the
 * caller's HTTP method, and the reply read as Unit.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.order.network.ChangeAddressesNetworkModel
import app.coroutine3.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

internal suspend fun AuthApiClient.SendWithLocationBody(
  client: HttpClient,
  url: String,
  xLocation: String,
  requestBody: ChangeAddressesNetworkModel,
  method: HttpMethod,
) {
  val request = HttpRequestBuilder()
  request.url(url)
  addAuthorization(request)
  request.header("X-Location", xLocation)
  request.setBody(requestBody)
  // applyRequestHeaders gets the caller's url unchanged, whatever form it was passed in.
  applyRequestHeaders(request, url)
  request.method = method
  val response = HttpStatement(request, client).execute()

  response.body<Unit>()
}
