/*
 * Immutable screen state that pairs invite data with a refresh flag; its toString prints both
 * fields under the name State.
 */
package app.bonuses6

import app.core.BaseState
import app.model4.InviteBase

data class BonusesScreenState(
    val screenState: InviteBase,
    val isRefreshing: Boolean
) : BaseState() {
    override fun toString() = "State(screenState=$screenState, isRefreshing=$isRefreshing)"
}
