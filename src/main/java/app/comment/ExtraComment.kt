/*
 * Carries a required comment text as a kind of ExtraCommentBase.
 */
package app.comment

class ExtraComment(val comment: String) : ExtraCommentBase()
