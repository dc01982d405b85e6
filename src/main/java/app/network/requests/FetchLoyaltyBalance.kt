/*
 * Requests the loyalty balance with authorization and location headers and no parameters or body,
 * using the caller's HTTP method, and decodes the reply as a BonusesBalanceAmountNetworkModel.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.bonuses4.BonusesBalanceAmountNetworkModel
import app.coroutine3.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

internal suspend fun AuthApiClient.FetchLoyaltyBalance(
  client: HttpClient,
  method: HttpMethod,
): BonusesBalanceAmountNetworkModel {
  val request = HttpRequestBuilder().apply { url("/api/client/mobile/v2/loyalty/balance") }
  addAuthorization(request)
  addLocationHeader(request)
  applyRequestHeaders(request, "/api/client/mobile/v2/loyalty/balance")
  request.method = method
  // execute runs only after the builder is fully set up; body then decodes the response into the
  // return type.
  val response = HttpStatement(request, client).execute()

  return response.body<BonusesBalanceAmountNetworkModel>()
}
