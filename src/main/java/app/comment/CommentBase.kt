package app.comment

import app.state.Action

/** A change to the order comment screen's [CommentState], applied by its reducer. */
abstract class CommentBase : Action()
