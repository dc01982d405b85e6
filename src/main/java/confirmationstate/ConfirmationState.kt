package confirmationstate

import app.state.BaseState

/** The profile confirmation dialog's state: its title and the lines of text it shows. */
data class ConfirmationState(val title: String = "", val lines: List<String> = emptyList()) : BaseState()
