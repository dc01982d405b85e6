/*
 * Sends an estimation request model to the estimations endpoint and decodes the reply into an
 * estimation model. invoke fills the builder in one apply block, hands it to the auth client's
 * authorization, location and request-header hooks, then executes it on the given HTTP client with
 * the method taken from config.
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

/**
 * Call for /api/client/mobile/v2/estimations.
 */
internal class EstimationCall(
    private val context: HttpClient,
    private val client: AuthApiClient,
    private val config: HttpMethod,
    private val body: EstimationReqNetworkModel
) : suspend () -> EstimationNetworkModel {

    override suspend fun invoke(): EstimationNetworkModel {
        val path = "/api/client/mobile/v2/estimations"
        val request = HttpRequestBuilder()
            .apply {
                url(path)
                client.addAuthorization(this)
                client.addLocationHeader(this)
                // Appending the same key twice yields two entries, so the query carries
                // components=description&components=path.
                parameter("components", "description")
                parameter("components", "path")
                // setBody records the model and its type on the builder; it is serialized when the
                // request is sent.
                setBody(body)
                client.addRequestHeaders(this, path)
                method = config
            }

        val httpResponse = HttpStatement(request, context).execute()
        return httpResponse.body<EstimationNetworkModel>()
    }
}
