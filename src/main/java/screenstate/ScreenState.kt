package screenstate

/** The family (business) history list screen's state: the history screen's state, whose family items it lists. */
typealias ScreenState = app.history2.HistoryState
