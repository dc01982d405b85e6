package app.history2

/** Shows or hides the history screen's processing indicator; false when the job behind it fails. */
class ProcessingChanged(val processing: Boolean) : HistoryEvent()
