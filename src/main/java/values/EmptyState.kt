package values

/** Sent when an effect starts: the screen goes back to its empty state. */
object EmptyState
