/*
 * State with an optional bonus sum and order rating, printed under the label "State".
 */
package app.bonus.state

import app.base.BaseState
import order.OrderRatingInfo

data class BonusSumState(
    val bonusSum: String?,
    val orderRating: OrderRatingInfo?,
) : BaseState() {

    override fun toString(): String = "State(bonusSum=$bonusSum, orderRating=$orderRating)"
}
