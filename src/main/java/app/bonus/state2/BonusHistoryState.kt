/*
 * Immutable snapshot of the bonus history screen, holding loaded transactions, loading and
 * refreshing flags and screen state, whose toString prints it under the name State.
 */
package app.bonus.state2

import app.bonus2.BonusScreenState
import app.bonus2.BonusTransaction
import base.BaseState

data class BonusHistoryState(
    val historyBonuses: List<BonusTransaction>,
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val screenState: BonusScreenState,
) : BaseState() {
    override fun toString(): String =
        "State(historyBonuses=$historyBonuses, isLoading=$isLoading, isRefreshing=$isRefreshing, screenState=$screenState)"
}
