/*
 * Fetches payment methods without a request body and decodes the reply as
 * PaymentMethodsNetworkModel, with headers supplied by AuthApiClient.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.payments.models.PaymentMethodsNetworkModel
import app.coroutine3.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.http.HttpMethod

/**
 * Fetches the available payment methods.
 */
suspend fun HttpClient.paymentMethodsSuspend(
    requestInterceptor: AuthApiClient,
    method: HttpMethod,
): PaymentMethodsNetworkModel {
    val path = "/api/client/mobile/v2/payment-methods"
    return request(path) {
        // Unlike the auth-token and recaptcha requests, this one also adds authorization and
        // location headers before the path-based ones.
        AuthApiClient.addAuthorization(requestInterceptor, this)
        AuthApiClient.addLocationHeader(requestInterceptor, this)
        AuthApiClient.applyRequestHeaders(requestInterceptor, this, path)
        this.method = method
    }.body()
}
