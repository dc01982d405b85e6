package app.order11

import app.model3.OrderInfoSharedModel
import app.model3.UsedBonusesInfoSharedModel
import app.model3.PaymentMethodBase
import app.order.network.ConfirmPaymentMethodNetworkModel
import app.network.requests.SendPositionRequest
import app.network.requests.fallbackHandlerCall
import kotlin.math.pow
import kotlin.math.roundToLong

import de0.*
import io.ktor.http.HttpMethod
class SendPaymentRequest(
    private val orderManager: OrderUseCase,
    private val orderId: String,
    private val order: OrderInfoSharedModel,
    private val paymentMethod: PaymentMethodBase,
    private val amount: UsedBonusesInfoSharedModel?,
) {
    suspend operator fun invoke() {
        // With digitsFraction 2 and bonuses 12.5 the amount is 1250; the scaled value is rounded
        // to the nearest unit, and a null amount is sent as null.
        val changeRequest = ConfirmPaymentMethodNetworkModel(
            paymentMethod.kind.value,
            paymentMethod.id,
            // Bonuses converted to an integer amount of the smallest fraction unit
            amount?.let {
                ((10.0.pow(it.digitsFraction) * it.bonuses).roundToLong())
            }
        )
        val ordersApi = orderManager.orderRepository.api
        // The path uses the orderId argument, while the xLocation comes from the order model.
        val path = "/api/client/mobile/v2/orders/" + orderId + "/payment"
        val method = HttpMethod.c
        val client = ordersApi.client
        val httpClient = client.createHttpClient(false)
        val request: suspend () -> Unit = { SendPositionRequest.execute(httpClient, path, client, method, order.xLocation, changeRequest) }
        client.execute { fallbackHandlerCall(client, request) }
    }
}
