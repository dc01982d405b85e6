/*
 * Forwards a positive Float rating as a RatingClick, but only when it differs from the rating the
 * bonus state currently displays; zero and negative values are dropped.
 */
package app.trip

import app.bonus.state.BonusSumState
import app.bonus.state.RatingClick

class AmountChangeHandler(val state: BonusSumState, val callback: (RatingClick) -> Unit, val kind: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        val amount = value as Float
        when (kind) {
            0 -> {
                if (amount > 0.0f) {
                    val current = state.orderRating?.displayedRating?.rate?.toFloat()
                    // A null anywhere along orderRating, displayedRating or rate makes current
                    // null, so any positive amount fires. For example, 3.7 against 4.0 fires
                    // RatingClick(3), since toInt truncates.
                    if (amount != current) {
                        callback.invoke(RatingClick(amount.toInt()))
                    }
                }
                return Unit
            }
            else -> {
                if (amount > 0.0f) {
                    val current = state.orderRating?.displayedRating?.rate?.toFloat()
                    if (amount != current) {
                        callback.invoke(RatingClick(amount.toInt()))
                    }
                }
                return Unit
            }
        }
    }
}
