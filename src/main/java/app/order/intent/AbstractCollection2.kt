package app.order.intent

/**
 * The open chat was closed: its connection stops retrying.
 */
object AbstractCollection2 : PayloadBase()
