package app.bonuses3

/**
 * A comment's text as an action; the ticket's departure and destination labels are comment
 * texts too.
 */
open class CommentText(
    val text: String? = null,
) : app.state.Action()
