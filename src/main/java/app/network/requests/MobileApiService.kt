package app.network.requests

import app.auth.AuthApiClient
import app.auth.TokenRefresher
import app.haggle.network.ChangeHaggleCostRequestNetworkModel
import app.haggle.network.OrderHaggleNetworkModel
import app.haggle.network.OrderHagglesWithETagNetworkModel
import app.order.network.OrderInfoNetworkModel
import app.order.network.OrderInfoWithETag
import app.order.network.OrdersInfoWithETagNetworkModel
import app.order.network.ShortOrderInfoNetworkModel
import app.scooter.models.ScooterPaymentStateNetworkModel
import app.scooter.models.ScooterPaymentStateNetworkModelWithETag
import app.scooter.rental.AlriNexNetworkModel
import app.settings.map.SetClientSettingsNetworkModel
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

/**
 * Every endpoint goes through the shared AuthApiClient, which adds authorization and the common
 * headers to each request.
 */
class MobileApiService(val ktorHttpClient: AuthApiClient) {

    suspend fun fetchOrderCost(orderId: String, orderCosts: ChangeHaggleCostRequestNetworkModel): Float {
        // The id is inserted by plain string replacement, e.g. orderId "42" gives
        // "/api/client/mobile/v2/orders/42/cost".
        val path = "/api/client/mobile/v2/orders/{orderId}/cost".replace("{orderId}", orderId)
        val client = ktorHttpClient
        val httpClient = client.getHttpClient(false)
        // The request is wrapped in a block so it can either be handed to the token refresher or
        // run directly.
        val block: suspend () -> Float = {
            httpClient.request {
                url(path)
                client.addAuthorization(this)
                // The path is passed in as well, so the shared headers are applied per endpoint.
                client.applyRequestHeaders(this, path)
                method = HttpMethod.Put
                setBody(orderCosts)
            }.body()
        }
        // The token refresher may wrap the call; without one, or when it yields null, the call runs directly
        return client.execute { (client.clientHolder.get() as TokenRefresher?)?.runWithToken(client, block) ?: block() }
    }

    /**
     * The caller's eTag is sent as If-Match, and the ETag from the response is returned for use on
     * the next call.
     */
    suspend fun fetchOrderInfo(orderId: String, eTag: String, lang: String): OrderInfoWithETag {
        val response = ktorHttpClient.executeRequest("/api/client/mobile/v2/orders/{orderId}".replace("{orderId}", orderId), HttpMethod.Get) {
            header("If-Match", eTag)
            header("Accept-Language", lang)
        }
        // This is null when the server sends no ETag header, so the returned eTag may be null.
        val eTag = response.headers.get("ETag")
        return OrderInfoWithETag(order = response.body<OrderInfoNetworkModel>(), eTag = eTag)
    }

    suspend fun fetchOrderHaggles(orderId: String, lang: String): OrderHagglesWithETagNetworkModel {
        val networkResponse = ktorHttpClient.executeRequest(
            "/api/client/mobile/v2/orders/{orderId}/haggles".replace("{orderId}", orderId), HttpMethod.Get
        ) {
            header("Accept-Language", lang)
        }
        val eTag = networkResponse.headers.get("ETag")
        // The body is decoded as a JSON list, so an empty array yields an empty list.
        val haggles = networkResponse.body<List<OrderHaggleNetworkModel>>()
        return OrderHagglesWithETagNetworkModel(haggles, eTag)
    }

    suspend fun fetchOrders(lang: String): OrdersInfoWithETagNetworkModel {
        val res = ktorHttpClient.executeRequest("/api/client/mobile/v2/orders", HttpMethod.Get) {
            header("Accept-Language", lang)
        }
        val eTag = res.headers.get("ETag")
        val orders = res.body<List<ShortOrderInfoNetworkModel>>()
        return OrdersInfoWithETagNetworkModel(orders, eTag)
    }

    /**
     * The return type is nullable, so the decoded body may be null.
     */
    suspend fun loadOrderSummary(): OrderSummaryNetworkModel? {
        val client = ktorHttpClient
        val httpClient = client.getHttpClient(false)
        val block: suspend () -> OrderSummaryNetworkModel? = {
            val path = "/api/client/mobile/v2/orders/summary"
            httpClient.request {
                url(path)
                client.addAuthorization(this)
                client.applyRequestHeaders(this, path)
                method = HttpMethod.Get
            }.body()
        }
        // If the holder has no refresher or the refresher returns null, the request runs directly.
        return client.execute { (client.clientHolder.get() as TokenRefresher?)?.runWithToken(client, block) ?: block() }
    }

    suspend fun fetchScooterPaymentState(rentId: String, eTag: String): ScooterPaymentStateNetworkModelWithETag {
        // The caller's eTag goes in If-Match, and the response's ETag (possibly null) is returned.
        val res = ktorHttpClient.executeRequest("/api/client/mobile/v2/scooter-rental/rents/{rentId}/payment".replace("{rentId}", rentId), HttpMethod.Get) {
            header("If-Match", eTag)
        }
        val eTag = res.headers.get("ETag")
        val state = res.body<ScooterPaymentStateNetworkModel>()
        return ScooterPaymentStateNetworkModelWithETag(state, eTag)
    }

    suspend fun fetchScooterRental(body: AlriNexNetworkModel): AlriNexStateNetworkModel {
        val client = ktorHttpClient
        val httpClient = client.getHttpClient(false)
        val block: suspend () -> AlriNexStateNetworkModel = {
            val path = "/api/client/mobile/v2/scooter-rental"
            httpClient.request {
                url(path)
                client.addAuthorization(this)
                client.applyRequestHeaders(this, path)
                method = HttpMethod.Post
                setBody(body)
            }.body()
        }
        return client.execute { (client.clientHolder.get() as TokenRefresher?)?.runWithToken(client, block) ?: block() }
    }

    suspend fun postPayload(settings: SetClientSettingsNetworkModel) {
        val client = ktorHttpClient
        val httpClient = client.getHttpClient(false)
        val block: suspend () -> Unit = {
            val path = "/api/client/mobile/settings"
            httpClient.request {
                url(path)
                client.addAuthorization(this)
                client.applyRequestHeaders(this, path)
                method = HttpMethod.Patch
                setBody(settings)
            }.body<Unit>()
        }
        return client.execute { (client.clientHolder.get() as TokenRefresher?)?.runWithToken(client, block) ?: block() }
    }
}
