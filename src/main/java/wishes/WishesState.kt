package wishes

/** The wishes sheet: the order wishes offered and which of them are on. */
data class WishesState(
    val wishes: List<Wish> = emptyList(),
)

/** One order wish (child seat, pet, ...) and whether it is on. */
data class Wish(val id: String, val title: String, val checked: Boolean = false)

/** What the wishes sheet asks for. */
sealed interface WishesIntent {
    data class Toggle(val wish: Wish) : WishesIntent
    data object Close : WishesIntent
}
