package ordercancel

/** The order cancel sheet: the reason picked (a string resource id) and the user's comment. */
data class OrderCancelState(
    val selectedReason: Int? = null,
    val comment: String = "",
    val isLoading: Boolean = false,
)

/** What the user does on the order cancel sheet. */
sealed interface OrderCancelIntent {
    data class ReasonSelected(val reason: Int) : OrderCancelIntent
    data class CommentChanged(val comment: String) : OrderCancelIntent
    data object CancelOrder : OrderCancelIntent
}
