package uistate

import app.state.BaseState

/** What the created-ticket screen shows; [kind] tells the states apart (Loaded is 2). */
abstract class TicketUiState(@JvmField val kind: Int) : BaseState()
