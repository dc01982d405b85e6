/*
 * Sends the estimation request model as the body of an authorized request to the estimations path,
 * using the caller's HTTP method, and decodes the reply as an EstimationNetworkModel.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.estimation.models.EstimationNetworkModel
import app.estimation.models.EstimationReqNetworkModel
import app.coroutine3.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

internal suspend fun AuthApiClient.FetchEstimations(
  client: HttpClient,
  requestBody: EstimationReqNetworkModel,
  method: HttpMethod,
): EstimationNetworkModel {
  val request = HttpRequestBuilder().apply { url("/api/client/mobile/v2/estimations") }
  addAuthorization(request)
  addLocationHeader(request)
  // The body is set before applyRequestHeaders runs, so that call sees the request with its body
  // already attached.
  request.setBody(requestBody)
  applyRequestHeaders(request, "/api/client/mobile/v2/estimations")
  request.method = method
  val response = HttpStatement(request, client).execute()

  return response.body<EstimationNetworkModel>()
}
