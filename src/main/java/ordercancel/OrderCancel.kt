package ordercancel

import app.state.BaseState

/** The order cancel sheet: the reasons ticked (string resource ids) and the user's comment. */
data class OrderCancelState(
    val selectedTypes: List<Int> = emptyList(),
    val comment: String = "",
) : BaseState()

/** What the user does on the order cancel sheet. */
sealed interface OrderCancelIntent {
    data class ReasonSelected(val reason: Int) : OrderCancelIntent
    data class CommentChanged(val comment: String) : OrderCancelIntent
    data object CancelOrder : OrderCancelIntent
}
