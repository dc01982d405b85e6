/*
 * Pairs an order id with a haggle cost, as a ResultBaseC.
 */
package app.order.intent

import app.model3.HaggleCostSharedModel

data class ChangeHaggleCostDebounced(
    val orderId: String,
    val haggleCost: HaggleCostSharedModel,
) : ResultBaseC()
