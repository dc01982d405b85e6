package feedbackstate

import app.state.BaseState

/** The intercity call-driver feedback sheet's state: its title and the lines of text it shows. */
data class FeedbackState(val title: String = "", val lines: List<String> = emptyList()) : BaseState()
