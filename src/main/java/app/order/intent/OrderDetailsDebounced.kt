/*
 * Pairs an order id with allowance cost details, marked as PayloadMarker.
 */
package app.order.intent

import app.model3.AllowanceCostSharedModel

class OrderDetailsDebounced(
    val orderId: String,
    val details: AllowanceCostSharedModel
) : PayloadMarker()
