package screen

/** Sent up the order screen's router to have the order reloaded. */
data object RefreshSignal
