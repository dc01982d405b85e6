/*
 * Pairs an order id with a position, as a ResultPayloadBase subtype.
 */
package app.order.intent

import app.model3.PositionSharedModel

class OrderPositionAction(
    val orderId: String,
    val positionSharedModel: PositionSharedModel,
) : ResultPayloadBase()
