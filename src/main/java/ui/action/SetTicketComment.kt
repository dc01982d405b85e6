/*
 * Action pairing comment text with an untyped photo list, both compared in equality.
 */
package ui.action

data class SetTicketComment(
    val comment: String,
    val photos: List<Any>
) : Action()
