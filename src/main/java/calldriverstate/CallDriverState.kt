package calldriverstate

import app.state.BaseState

/** The intercity ticket's call-driver sheet's state: its title and the lines of text it shows. */
data class CallDriverState(val title: String = "", val lines: List<String> = emptyList()) : BaseState()
