package success.event

/** The success screen's only intent: done. */
object SuccessDoneClicked
