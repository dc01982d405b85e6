package app.comment.store

import app.dispatch3.ScreenStore
import kotlinx.coroutines.CoroutineScope

/** The order comment screen's store: the comment's text as typed. */
class CommentStore(interactor: Any?, scope: CoroutineScope, initial: String = "") :
    ScreenStore<String>(initial, interactor, scope) {
    override fun reduce(state: String, action: Any): String =
        if (action is app.comment.intent.CommentText) action.text else state
}
