package app.history3

import app.history.History
import app.state.BaseState

/** The history details screen: the trip shown, null until it is loaded. */
data class HistoryDetailsState(val details: History?) : BaseState()
