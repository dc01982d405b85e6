/*
 * Requests an estimation for a request model and returns the estimation model. Each invoke call
 * builds a request with authorization, the location header, a components=description query
 * parameter and the body, then applies headers for the estimations path, sets the method and
 * converts the response body.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.estimation.models.EstimationNetworkModel
import app.estimation.models.EstimationReqNetworkModel
import app.coroutine3.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

class EstimationRequest(
    private val client: HttpClient,
    private val configurer: AuthApiClient,
    private val method: HttpMethod,
    private val body: EstimationReqNetworkModel
) : suspend () -> EstimationNetworkModel {
    override suspend operator fun invoke(): EstimationNetworkModel {
        val requestBuilder = HttpRequestBuilder()
        requestBuilder.url("/api/client/mobile/v2/estimations")
        configurer.addAuthorization(requestBuilder)
        configurer.addLocationHeader(requestBuilder)
        requestBuilder.parameter("components", "description")
        requestBuilder.setBody(body)
        // This literal repeats the path given to url above, so keep both in step when the endpoint
        // changes.
        configurer.applyRequestHeaders(requestBuilder, "/api/client/mobile/v2/estimations")
        requestBuilder.method = method
        return HttpStatement(requestBuilder, client).execute().body()
    }
}
