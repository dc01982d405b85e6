/*
 * Sends an authorized request to the client ticket draft attachments path with the caller's HTTP
 * method and decodes the reply as an AttachmentNetworkModel.
 */
package app.network.requests

import app.auth.AuthApiClient
import intercity.models.AttachmentNetworkModel
import app.coroutine3.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

internal suspend fun AuthApiClient.UploadTicketAttachments(
  client: HttpClient,
  method: HttpMethod,
): AttachmentNetworkModel {
  val request = HttpRequestBuilder().apply { url("/api/client/mobile/v2/intercity/client-ticket-draft/attachments") }
  addAuthorization(request)
  // No body or parameters are set before this call, and no location header is added.
  applyRequestHeaders(request, "/api/client/mobile/v2/intercity/client-ticket-draft/attachments")
  request.method = method
  val response = HttpStatement(request, client).execute()

  return response.body<AttachmentNetworkModel>()
}
