/*
 * Sends an authorized, bodyless request to a caller-supplied path and discards the reply. The
 * reply is read as Unit, so the call returns only once receiveBody has finished.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.coroutine3.HttpClient
import app.factory.RequestFactory
import app.ui5.AppUiHelpers
import app.ui5.PrinonoScreenContent
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import io.ktor.http.HttpMethod
import io.ktor.client.statement.HttpStatement

/**
 * The AuthApiClient comes before the path here, unlike in attachmentRequest, so callers moving
 * between the two functions must reorder their arguments.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun unitRequestCall2(
    httpClient: HttpClient,
    client: AuthApiClient,
    path: String,
    requestConfig: HttpMethod,
) {
    val httpRequest = RequestFactory.newRequest(Unit).apply {
        AppUiHelpers.openUrl(this, path)
        client.addAuthorization(this)
        client.applyRequestHeaders(this@apply, path)
        applyOptions(requestConfig)
    }

    val callExecutor = HttpStatement(httpRequest, httpClient)
    val v = callExecutor.execute()
    val call = v.call
    val resultType = typeOf<Unit>()
    return call.receiveBody(PrinonoScreenContent.createInstance(Unit::class, resultType, resultType.javaType)) as Unit
}
