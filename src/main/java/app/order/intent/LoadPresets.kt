/*
 * Rating action carrying an order id; data class equality compares it.
 */
package app.order.intent

internal data class LoadPresets(val orderId: String) : RatingAction()
