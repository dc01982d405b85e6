/*
 * Order id plus optional route; the no-argument constructor fills id "-1" and null details.
 */
package app.order.intent

import app.model3.RouteSharedModel

class OrderDetailsUpdate(
    val orderId: String,
    val details: RouteSharedModel?
): AlwaysUnequalBase() {
    constructor() : this(
        orderId = "-1",
        details = null
    )
}
