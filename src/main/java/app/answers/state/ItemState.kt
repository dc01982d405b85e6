package app.answers.state

import app.state.BaseState
import quiz.Answer

/** The help answer screen's state: the answer shown and the text picked in it. */
data class ItemState(val values: Answer, val text: String) : BaseState()
