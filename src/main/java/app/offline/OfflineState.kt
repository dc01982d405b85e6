package app.offline

/** The connection-error screen's reason: offline, with the message (often a stack trace) to show. */
class OfflineState(@JvmField val message: String)
