/*
 * Action holding a single comment string, compared by value as a data class.
 */
package ui.action

data class SetComment(
    val comment: String
) : Action()
