package app.bonuses

import app.amount.BonusesBalanceChange
import app.state.BaseState

data class VisibilityState(
    val isVisible: Boolean,
    val bonusesBalanceChange: BonusesBalanceChange?
) : BaseState() {

    /**
     * Prints as State(...) instead of the data-class name VisibilityState.
     */
    override fun toString(): String =
        "State(isVisible=$isVisible, bonusesBalanceChange=$bonusesBalanceChange)"
}
