/*
 * Result payload that bundles a created order model with its order info model.
 */
package app.order.intent

import app.model3.CreatedOrderSharedModel
import app.model3.OrderInfoSharedModel

class CreatedOrderResult(
    val createdOrderInfo: OrderInfoSharedModel,
    val createdOrder: CreatedOrderSharedModel,
) : ResultPayloadBase()
