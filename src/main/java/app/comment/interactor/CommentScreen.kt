package app.comment.interactor

import app.dispatch3.ScreenKey

/** The key the OrderComment screen is registered under. */
object CommentScreen {
    @JvmField
    val screen: Lazy<ScreenKey> = lazy { ScreenKey("OrderCommentScreen") }
}
