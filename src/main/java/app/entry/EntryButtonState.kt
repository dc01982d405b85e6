package app.entry

import app.state.BaseState

/** The entry button's state: its label, and whether it can be pressed or is waiting. */
data class EntryButtonState(val text: String, val isEnabled: Boolean, val isLoading: Boolean) : BaseState()

/** The entry button was pressed. */
data object EntryButtonClicked
