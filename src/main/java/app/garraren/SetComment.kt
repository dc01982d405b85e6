/*
 * Intent holding comment text; as a data class, equal texts compare equal.
 */
package app.garraren

data class SetComment(
    val comment: String
) : CommentIntent()
