/*
 * Pairs an order id with an optional toggle state, as ResultBaseC.
 */
package app.order.intent

import app.model3.ToggleState

data class SetDisplayedHaggleAutoApplyDriverWithSameCostState(
    val orderId: String,
    val autoApplyDriverWithSameCost: ToggleState?,
) : ResultBaseC()
