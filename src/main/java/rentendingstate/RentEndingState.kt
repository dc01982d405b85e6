package rentendingstate

/** The rent-ending screen: the rent being ended, whether the end is under way, and its error. */
data class RentEndingState(
    val rentId: String? = null,
    val isEnding: Boolean = false,
    val error: String? = null,
)

/** What the rent-ending screen asks its view model for. */
sealed interface RentEndingIntent {
    /** End the rent now. */
    data object EndRent : RentEndingIntent

    /** Leave the screen without ending. */
    data object Close : RentEndingIntent
}

/** The side effect once the rent has ended. */
data object RentEnded
