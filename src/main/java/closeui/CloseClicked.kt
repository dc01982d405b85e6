package closeui

/** The screen's only intent: close. */
object CloseClicked
