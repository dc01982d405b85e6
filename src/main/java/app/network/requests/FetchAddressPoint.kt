/*
 * Builds an authorized request to the intercity address-point path, with the given coordinates as
 * lat and lon query parameters. It sends the request with the caller's HTTP method and decodes the
 * reply as an AddressResponseNetworkModel.
 */
package app.network.requests

import app.auth.AuthApiClient
import intercity.models.AddressResponseNetworkModel
import app.intercity.models.LatLon
import app.coroutine3.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

internal suspend fun AuthApiClient.FetchAddressPoint(
  client: HttpClient,
  location: LatLon,
  method: HttpMethod,
): AddressResponseNetworkModel {
  val request = HttpRequestBuilder().apply { url("/api/client/mobile/v2/intercity/address-point") }
  addAuthorization(request)
  addLocationHeader(request)
  request.parameter("lat", location.lat)
  request.parameter("lon", location.lon)
  // applyRequestHeaders gets the same literal path as the URL, so the two strings must be changed
  // together.
  applyRequestHeaders(request, "/api/client/mobile/v2/intercity/address-point")
  request.method = method
  val response = HttpStatement(request, client).execute()

  return response.body<AddressResponseNetworkModel>()
}
