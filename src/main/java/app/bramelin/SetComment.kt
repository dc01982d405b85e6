/*
 * Editor action carrying a free-text comment string.
 */
package app.bramelin

data class SetComment(
    val comment: String,
): EditorAction()
