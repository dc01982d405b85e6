package preorderstate

/**
 * The preorder sheet: the day and time picked for the order (null for as soon as possible), the
 * days offered, and whether the time row shows.
 */
data class PreorderState(
    val days: List<String> = emptyList(),
    val selectedDay: Int = 0,
    val time: String? = null,
    val timeVisible: Boolean = false,
    val options: List<String> = emptyList(),
)

/** What the preorder sheet asks for. */
sealed interface PreorderIntent {
    data class SelectDay(val index: Int) : PreorderIntent
    data class SelectOption(val option: String) : PreorderIntent
    /** Order for now instead of a picked time. */
    data object ResetTime : PreorderIntent
    data object Confirm : PreorderIntent
}
