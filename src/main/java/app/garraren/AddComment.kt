/*
 * Carries the text of a comment as a CommentResult.
 */
package app.garraren

class AddComment(
    val comment: String
) : CommentResult()
