package app.ticket

/** Sent to the intercity screen from the my-tickets list when the lists must be synced again. */
object RelativeVerticalSegment
