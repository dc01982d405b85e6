package app.garraren

import app.state.Action

/** A change to the comment-with-photos [State], applied by its reducer. */
abstract class CommentResult : Action()
