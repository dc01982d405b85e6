/*
 * Immutable action value carrying a Backstack router and a TicketType screen id.
 */
package app.base

import app.backstack.Backstack
import menu.TicketType
import zc.Action

internal data class SetSelectedTab(
    val router: Backstack,
    val screenId: TicketType,
) : Action()
