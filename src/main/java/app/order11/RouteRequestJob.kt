/*
 * Builds a PUT to the order's route endpoint with the addresses mapped to profile models. The call
 * goes through the API client's execute wrapper, with PreflightBaseCall running the request.
 */
package app.order11

import app.model3.OrderAddressSharedModel
import app.model3.OrderInfoSharedModel
import app.network.requests.PreflightBaseCall
import app.network.requests.SendWithLocationBody
import app.order.intent.OrderItemsRequest
import app.order.network.ChangeAddressesNetworkModel
import app.ui5.mapToProfileModel
import app.ui5.mapToRemoteProfile
import io.ktor.http.HttpMethod

/**
 *  Sends the addresses of [OrderItemsRequest.items] to the backend as the route of [order]
 */
internal class RouteRequestJob(
  private val owner: OrderUseCase,
  private val order: OrderInfoSharedModel,
  private val routeRequest: OrderItemsRequest,
) {
  suspend operator fun invoke() {
    val repository = owner.orderRepository
    val addressesChangedRequest =
      ChangeAddressesNetworkModel(
        route = routeRequest.items.orEmpty().map { (it as OrderAddressSharedModel).mapToProfileModel() },
      )
    val api = repository.api
    val path = "/api/client/mobile/v2/orders/" + order.orderId + "/route"
    val options = HttpMethod.Put
    val baseCall = api.ktorHttpClient
    val httpClient = baseCall.httpClient(false)
    // Wrapped in a suspend lambda so nothing is sent until PreflightBaseCall invokes it. The
    // order's xLocation goes with the body.
    val request =
      suspend { baseCall.SendWithLocationBody(httpClient, path, order.xLocation, addressesChangedRequest, options) }
    baseCall.execute { PreflightBaseCall(baseCall, request).invoke() }
  }
}
