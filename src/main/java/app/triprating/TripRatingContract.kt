package app.triprating

import app.contracts.ClassType

/** The trip rating screen's state: what kind of order is rated and the stars given so far. */
data class TripRatingState(
    val orderKind: ClassType? = null,
    val rating: TripRating? = null,
    /** The reasons (string resources) the user ticked. */
    val selectedReasons: List<Int> = emptyList(),
)

/** The stars given to a trip, 0 to 5. */
data class TripRating(val stars: Float)

/** What the trip rating content sends to its view model. */
object TripRatingContract {
    sealed class Intent {
        /** The stars are being moved to [stars]. */
        data class RatingChanged(val stars: Float) : Intent()

        /** The user settled on [stars]. */
        data class RatingSelected(val stars: Float) : Intent()

        /** A reason (its string resource) was ticked or unticked. */
        data class ReasonToggled(val reason: Int) : Intent()
    }
}
