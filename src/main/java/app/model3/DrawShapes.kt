package app.model3

/** The car's track left as it was drawn (no new points to draw). */
object DrawStyle : Shape

/** A route with no segments left to draw. */
object EmptySegments : Route
