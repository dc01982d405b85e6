package app.offline

/** The connection-error screen's reason (offline, with the message to show) under the name some callers import it from. */
typealias OfflineState = app.destinations.OfflineState
