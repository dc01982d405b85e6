package app.events3

/** An event sent through the router (Backstack.emitValue/emitTo); every app event ([RelativeQuadSegment]) is one. */
interface BackEvent
