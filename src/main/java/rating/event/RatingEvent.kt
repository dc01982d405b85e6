package rating.event

/** An intent of the rate-the-app prompt. */
interface RatingEvent
