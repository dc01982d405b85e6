/*
 * Sends the given auth model as the body to the fixed auth path and decodes the reply as a
 * verification-code model. Each invoke builds and sends a new request.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.coroutine3.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import app.address14.AuthUserNetworkModel
import app.address14.VerificationCodeInfoNetworkModel

internal class AuthApiCall(
    private val transport: HttpClient,
    private val client: AuthApiClient,
    private val httpMethod: HttpMethod,
    private val body: AuthUserNetworkModel
) : suspend () -> VerificationCodeInfoNetworkModel {
    override suspend fun invoke(): VerificationCodeInfoNetworkModel {
        val builder = HttpRequestBuilder()
        builder.url("/api/client/mobile/v2/auth")
        builder.setBody(body)
        // No addAuthorization call comes before this, unlike the other calls here, so the body
        // goes out with only what applyRequestHeaders adds.
        client.applyRequestHeaders(builder, "/api/client/mobile/v2/auth")
        builder.method = httpMethod
        return HttpStatement(builder, transport).execute().body<VerificationCodeInfoNetworkModel>()
    }
}
