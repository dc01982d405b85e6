/*
 * Sends an EstimationReqNetworkModel and returns the EstimationNetworkModel built from the
 * response. The body object and its TypeInfo are set on the builder before the shared headers and
 * options are applied. The statement is then executed on the given executor and its response
 * converted.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.coroutine3.HttpClient
import app.estimation.models.EstimationNetworkModel
import app.estimation.models.EstimationReqNetworkModel
import app.surface.RequestFactory
import app.ui5.TypeInfo
import app.ui5.putSanitizedValue
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

@OptIn(ExperimentalStdlibApi::class)
@Suppress("UNCHECKED_CAST")
suspend fun AuthApiClient.postEstimations(executor: HttpClient, request: EstimationReqNetworkModel, options: HttpMethod): EstimationNetworkModel {
        val postRequest = RequestFactory.createRequest(Unit, "/api/client/mobile/v2/estimations")
        addAuthorization(postRequest)
        addLocationHeader(postRequest)
        postRequest.putSanitizedValue("components", "path")
        postRequest.body = request
        val requestType = typeOf<EstimationReqNetworkModel>()
        // bodyType pairs the KClass with the full KType from typeOf and its Java type, so the
        // declared payload type travels with the body.
        postRequest.bodyType = TypeInfo(EstimationReqNetworkModel::class, requestType, requestType.javaType)
        applyRequestHeaders(postRequest, "/api/client/mobile/v2/estimations")
        postRequest.withOptions(options)
        val call = HttpStatement(postRequest, executor)
        val response = call.execute() as HttpResponse
        val responseType = typeOf<EstimationNetworkModel>()
        return (response.call.convert(
            TypeInfo(EstimationNetworkModel::class, responseType, responseType.javaType),
        ) as EstimationNetworkModel)
    }
