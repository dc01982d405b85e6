package orders

import app.model3.AllowanceCostSharedModel
import app.model3.SelectedTipListSharedModel as AllowancePageSharedModel
import app.haggle.network.ChangeHaggleCostRequestNetworkModel
import app.network.requests.MobileApiService
import allowancemodel.AllowanceRequest
import allowancemodel.TipRequest
import app.order.network.SendBody
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.MutableStateFlow
import referral.state.ReferralState

class OrderRepository(
    val api: MobileApiService,
    val memory: ReferralState
) {

    /**
     * 订单数据的响应flow流
     */
    val orderState: MutableStateFlow<AllowancePageSharedModel> =
        memory.promoFlow as MutableStateFlow<AllowancePageSharedModel>
    /**
     * 根据[orderId]查询订单价格。
     */
    suspend fun fetchCost(
        orderId: String,
        fetchId: Long
    ) {
        // The amount goes to PUT orders/{orderId}/cost as a haggled price without an auto-apply
        // choice. The call result is discarded; this method never updates orderState.
        api.fetchOrderCost(orderId, ChangeHaggleCostRequestNetworkModel(fetchId, null))

    }

    fun putCost(orderId: String, cost: AllowanceCostSharedModel?){
        // The map is copied and a new model assigned so the StateFlow emits; changing the current
        // map in place would not notify collectors.
        val newAllowanceModel = (orderState.value.map as Map<String, AllowanceCostSharedModel?>).toMutableMap().apply {
            // A null cost is kept as an entry rather than removing the key.
            this[orderId] = cost
        }
        memory.promoFlow.value = AllowancePageSharedModel(
            newAllowanceModel
        )
    }

    /** Sends the allowance the rider chose for an order. */
    suspend fun submitAllowance(request: AllowanceRequest) = sendAllowance(request.orderId, request.allowance)

    /** Sends an order's tip: the tip is the order's allowance, none is 0. */
    suspend fun submitTip(request: TipRequest) = sendAllowance(request.orderId, request.tip?.allowanceRaw ?: 0L)

    private suspend fun sendAllowance(orderId: String, allowance: Long) {
        api.ktorHttpClient.executeRequest(
            "/api/client/mobile/v2/orders/{orderId}/allowance".replace("{orderId}", orderId), HttpMethod.Put
        ) {
            header(HttpHeaders.ContentType, ContentType.Application.Json)
            setBody(SendBody(allowance))
        }
    }
}
