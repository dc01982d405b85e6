/*
 * Base state pairing a refreshing flag with the current ScreenState.
 */
package app.ticket.state

import app.state.BaseState
import app.ui4.ScreenState

data class State(
    val isRefreshing: Boolean,
    val screenState: ScreenState
) : BaseState()
