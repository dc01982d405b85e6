package app.history2

import app.state.Action

/** A change to the ride history screen's [HistoryState], applied by its reducer. */
abstract class HistoryEvent : Action()
