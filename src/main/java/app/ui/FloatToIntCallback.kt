/*
 * Turns a rating-bar value into an OrderRateEvent for onValueChange, dropping ratings of zero or
 * below and ratings equal to the one already displayed.
 */
package app.ui

import order.OrderRatingInfo
import order2.OrderRateEvent

class FloatToIntCallback(
    @JvmField val state: OrderRatingInfo?,
    @JvmField val onValueChange: (Any?) -> Any?,
    @JvmField val variant: Int
) : (Any?) -> Any? {

    // Reports a positive rating only when it differs from the one shown.
    override fun invoke(p1: Any?): Any? {
        // Input that is not a Float fails this cast. Example: 3.7f against a displayed rate of 3
        // differs from 3.0f, so OrderRateEvent(3) is sent, because toInt truncates. A null state
        // sends any positive rating.
        val rating = p1 as Float
        return when (variant) {
            0 -> {
                if (rating > 0.0f) {
                    val currentRate = state?.displayedRating?.rate?.toFloat()
                    if (rating != currentRate) {
                        onValueChange.invoke(OrderRateEvent(rating.toInt()))
                    }
                }
                Unit
            }
            else -> {
                if (rating > 0.0f && rating != state?.displayedRating?.rate?.toFloat()) {
                    onValueChange.invoke(OrderRateEvent(rating.toInt()))
                }
                Unit
            }
        }
    }
}
