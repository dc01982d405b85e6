package app.garraren

/** What the user does on the comment-with-photos screen, handed to its view model. */
abstract class CommentIntent
