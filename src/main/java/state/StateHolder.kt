package state

/** A use case's state as the screens read it: its flow and its current value. */
typealias StateHolder = app.state.ScanDispatcher<*>
