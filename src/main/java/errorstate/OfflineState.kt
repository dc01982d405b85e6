package errorstate

/** The error screen's reason: the app went offline, with the failure's stack trace. */
typealias OfflineState = app.destinations.OfflineState
