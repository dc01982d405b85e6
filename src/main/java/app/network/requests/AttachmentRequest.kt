/*
 * Sends one authorized request to a caller-supplied path and decodes the reply as an
 * AttachmentNetworkModel, using a Ktor HttpStatement and a type description built from the model
 * class.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.coroutine3.HttpClient
import app.factory.RequestFactory
import intercity.models.AttachmentNetworkModel
import app.ui5.AppUiHelpers
import app.ui5.PrinonoScreenContent
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import io.ktor.http.HttpMethod
import io.ktor.client.statement.HttpStatement

/**
 * Opting in is required for KType.javaType, which the standard library marks experimental.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun attachmentRequest(
    httpClient: HttpClient,
    path: String,
    client: AuthApiClient,
    requestConfig: HttpMethod,
): AttachmentNetworkModel {
    val httpRequest = RequestFactory.newRequest(Unit).apply {
        AppUiHelpers.openUrl(this, path)
        client.addAuthorization(this)
        client.applyRequestHeaders(this@apply, path)
        applyOptions(requestConfig)
    }

    val callExecutor = HttpStatement(httpRequest, httpClient)
    val v = callExecutor.execute()
    val call = v.call
    val resultType = typeOf<AttachmentNetworkModel>()
    // A reply that decodes to another type fails at this cast with ClassCastException.
    return call.receiveBody(PrinonoScreenContent.createInstance(AttachmentNetworkModel::class, resultType, resultType.javaType)) as AttachmentNetworkModel
}
