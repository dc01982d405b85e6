package screen

/** A rating handed back to the order screen. */
data class RatingResult(val rating: Float)
