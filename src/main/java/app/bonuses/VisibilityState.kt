/*
 * Holds whether the bonuses balance change is visible, plus the optional change model to show.
 */
package app.bonuses

import app.model3.BonusesBalanceChangeSharedModel
import app.state.BaseState

data class VisibilityState(
    val isVisible: Boolean,
    val bonusesBalanceChange: BonusesBalanceChangeSharedModel?
) : BaseState() {

    override fun toString(): String =
        "State(isVisible=$isVisible, bonusesBalanceChange=$bonusesBalanceChange)"
}
