package app.events3

/** An event sent back to a screen through the router (Backstack.emitTo) rather than as its arguments. */
interface BackEvent : RelativeQuadSegment
