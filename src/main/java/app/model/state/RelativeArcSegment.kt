package app.model.state

/** A one-off intent, without data, that ValueDispatcher hands to the screen's intent handler. */
object RelativeArcSegment
