package app.comment.intent

import app.comments2.CommentEvent

/** The comment's text changed. */
class CommentTextChanged(@JvmField val text: String) : CommentEvent()

/** The comment is submitted. */
class CommentSubmit(@JvmField val comment: String) : CommentEvent()

/** State change: the comment's text. */
data class CommentText(val text: String)
