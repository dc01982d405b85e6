/*
 * Fetches a PaymentInfoNetworkModel from a URL given by the caller and sends no body. Unlike the
 * fixed-path requests, it starts from an empty builder and sets the URL from endpoint. It writes
 * the caller's locationBody into the X-Location header instead of asking the client for one.
 * Headers for the endpoint and the injected HttpMethod are applied last, then the response is
 * decoded as PaymentInfoNetworkModel.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.coroutine3.HttpClient
import app.requests.RequestFactory
import app.ui5.AppUiHelpers
import app.ui5.PrinonoScreenContent
import app.ui5.RecordExtensions
import app.order.network.PaymentInfoNetworkModel
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import io.ktor.http.HttpMethod
import io.ktor.client.statement.HttpStatement

@OptIn(ExperimentalStdlibApi::class)
class PaymentInfoRequest(
    private val clientProvider: HttpClient,
    private val endpoint: String,
    private val client: AuthApiClient,
    private val defaultPolicy: HttpMethod,
    private val locationBody: String,
) : suspend () -> PaymentInfoNetworkModel {
    override suspend operator fun invoke(): PaymentInfoNetworkModel {
        val builder = RequestFactory.newEmptyBuilder(Unit)
        AppUiHelpers.setUrl(builder, endpoint)
        client.addAuthorization(builder)
        RecordExtensions.putValue(builder, "X-Location", locationBody)
        client.applyRequestHeaders(builder, endpoint)
        builder.applyOptions(defaultPolicy)
        val executor = HttpStatement(builder, clientProvider)
        val pipeline = executor.execute()
        // Because of the cast, a value of another type from receive raises ClassCastException
        // instead of reaching the caller.
        return pipeline.getRequest().receive(
            typeInfo = PrinonoScreenContent.typeInfoOf(
                PaymentInfoNetworkModel::class,
                typeOf<PaymentInfoNetworkModel>(),
                typeOf<PaymentInfoNetworkModel>().javaType
            )
        ) as PaymentInfoNetworkModel
    }
}
