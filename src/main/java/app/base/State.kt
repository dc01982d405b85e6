/*
 * Immutable state: menu items, the selected TicketType id and a nullable container Backstack.
 */
package app.base

import app.backstack.Backstack
import menu.TicketType
import zc.BaseState

data class State(
    val menuScreens: List<menu.MenuItem2>,
    val selectedMenuScreenId: TicketType,
    val containerRouter: Backstack?,
) : BaseState()
