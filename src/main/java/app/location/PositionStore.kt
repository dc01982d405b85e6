package app.location

/** Where the last known position is kept: a state the current value is read from. */
typealias PositionStore = app.state.ScanDispatcher<*>
