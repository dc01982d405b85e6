package app.garraren

import app.state.Action

/** A change to the comment-with-photos [State], applied by its reducer: [AddComment] or [AddPhotos]. */
sealed class CommentResult : Action()

/** The same change under the name the reducer matches it by. */
typealias CommentAction = CommentResult
