/*
 * Fetches the family payment-methods data as a ZalveTixInfoNetworkInfo through an authorized
 * request sent with the caller's HTTP method.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.payments.models.ZalveTixInfoNetworkInfo
import app.coroutine3.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

internal suspend fun AuthApiClient.FetchZalveTix(
  client: HttpClient,
  method: HttpMethod,
): ZalveTixInfoNetworkInfo {
  val request = HttpRequestBuilder().apply { url("/api/client/mobile/v2/payment-methods/family") }
  // Unlike the estimation, balance and address-point calls, this request adds no location header,
  // only authorization and the path-based headers.
  addAuthorization(request)
  applyRequestHeaders(request, "/api/client/mobile/v2/payment-methods/family")
  request.method = method
  val response = HttpStatement(request, client).execute()

  return response.body<ZalveTixInfoNetworkInfo>()
}
