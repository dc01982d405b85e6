package doneui

/** The done screen's only intent. */
object DoneClicked
