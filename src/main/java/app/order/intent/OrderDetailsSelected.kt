/*
 * Pairs an order id with allowance cost details, marked as PayloadMarker.
 */
package app.order.intent

import app.model3.AllowanceCostSharedModel

class OrderDetailsSelected(
    val orderId: String,
    val details: AllowanceCostSharedModel
) : PayloadMarker()
