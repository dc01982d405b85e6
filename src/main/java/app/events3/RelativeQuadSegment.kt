package app.events3

/** Marks a value as an app event: something a screen or the router hands to another screen. */
interface RelativeQuadSegment : BackEvent
