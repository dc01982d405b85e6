/*
 * Settings action carrying a new ScreenState value.
 */
package app.ticket.state

import app.ui4.ScreenState

data class SetScreenState(
    val screenState: ScreenState
) : SettingsAction()
