package app.navigation6

/** What the available tickets screen is sent once the tickets are synced again. */
object RelativeQuadSegment
