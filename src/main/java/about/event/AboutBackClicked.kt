package about.event

/** The about screen's only intent: back. */
object AboutBackClicked
