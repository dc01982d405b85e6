/*
 * Editor action pairing a ticket comment with a list of untyped photo entries.
 */
package app.bramelin

data class SetTicketComment(
    val comment: String,
    val photos: List<Any?>,
): EditorAction()
