/*
 * Rating action keyed by order id and compared by value as a data class.
 */
package app.order.intent

internal data class LoadRatingInfo(val orderId: String) : RatingAction()
