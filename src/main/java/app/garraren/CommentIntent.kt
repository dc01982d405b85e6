package app.garraren

/** What the user does on the comment-with-photos screen, handed to its view model. */
abstract class CommentIntent {
    /** The comment is done: it goes to the ticket with its photos. */
    object Submit : CommentIntent()

    companion object {
        /** The comment field's text changed to [comment]. */
        fun CommentChanged(comment: String): CommentIntent = SetComment(comment)

        /** The comment field's clear button: the comment becomes empty. */
        @JvmField val ClearComment: CommentIntent = SetComment("")
    }
}
