/*
 * Internal result payload pairing an order id with an optional route model.
 */
package app.order.intent

import app.model3.RouteSharedModel

internal class OrderDetailsResult(
    val orderId: String,
    val details: RouteSharedModel?
) : ResultPayloadBase()
