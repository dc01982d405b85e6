package comments

/** The comment field's text as typed (the field drops edits over 50 characters). */
class CommentEdit(@JvmField val comment: String)
