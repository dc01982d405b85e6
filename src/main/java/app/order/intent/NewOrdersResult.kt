/*
 * Result payload holding OrdersInfoWithETag plus an optional start event model.
 */
package app.order.intent

import app.model3.StartEventModel

class NewOrdersResult(
    val newOrdersInfo: OrdersInfoWithETag,
    val requestInfo: StartEventModel?,
) : ResultPayloadBase()
