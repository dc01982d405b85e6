/*
 * Carries a required comment text as a kind of CommentBase.
 */
package app.comment

class ReasonComment(val comment: String) : CommentBase()
